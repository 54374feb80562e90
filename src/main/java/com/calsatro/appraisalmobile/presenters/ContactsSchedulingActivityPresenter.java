/*
 * Supplies the contact-scheduling screen with its contact list through the View callback. It uses
 * a list passed at construction, or when that is null, fetches appraisal details from the server
 * and keeps the returned contacts. On success it appends a hotline contact built from config data
 * and hands the list to the view. On error it hides the progress bar and passes the Volley error
 * to the view. It also decides whether scheduling opens the date screen or shows a locked-order
 * alert.
 */
package com.calsatro.appraisalmobile.presenters;

import com.calsatro.appraisalmobile.data.ConfigFileData;
import com.calsatro.appraisalmobile.data.DetailsData;
import com.calsatro.appraisalmobile.data.OrderContactsData;
import com.calsatro.appraisalmobile.request.GsonRequest;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.restful.TSException;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torlerex.libraries.datamodel.TokenDataModel;
import com.torlerex.libraries.singleton.TSAppSingleton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsSchedulingActivityPresenter {

    /**
     * Its access_token is read inside getHeaders, so the value present when Volley builds the
     * request headers is the one sent.
     */
    private final TokenDataModel tokenDataModel;
    private ConfigFileData configFileData;
    private View view;
    /**
     * Acts as the cache: null means not loaded yet; once a response arrives it holds that
     * response's list, hotline entry included.
     */
    private List<OrderContactsData> contactsData;
    public ContactsSchedulingActivityPresenter(View view, TokenDataModel tokenData, ConfigFileData configFileData,
                                               List<OrderContactsData> contactsData) {
        this.view = view;
        this.tokenDataModel = tokenData;
        this.configFileData = configFileData;
        this.contactsData = contactsData;
    }

    /* Request made to server to load contact list details*/
    private void getContactListFromApi(String appraisalId) {
        view.progressBarVisible(true);
        // appraisalId is concatenated without encoding; for example, "42" gives basePath +
        // "/api/v1/AppraisalDetail/GetInfo?id=42&isMobile=true".
        String Url = AppConfig.getBasePath()+ "/api/v1/AppraisalDetail/GetInfo?id=" + appraisalId + "&isMobile=true";
        GsonRequest<DetailsData> contactReq = new GsonRequest<DetailsData>(
                Request.Method.GET,
                Url,
                DetailsData.class,
                new HashMap<String, String>(),
                new Response.Listener<DetailsData>() {
                    @Override
                    public void onResponse(DetailsData response) {
                        // The response list replaces the cache, so later getContactList calls
                        // reuse it without another request; add then throws NullPointerException
                        // if OrderContacts is null.
                        contactsData = response.OrderContacts;

                        /*Adding hot line data into contacts*/
                        contactsData.add(hotLineData());
                        // The adapter is set before the progress bar is hidden, so the list is in
                        // place when the spinner goes away.
                        view.setContactAdapter(contactsData);
                        view.progressBarVisible(false);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                view.progressBarVisible(false);
                // Only the Volley error is reported; no TSException is built on this path, so null
                // is passed.
                view.displayServerError(true, error, null);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "bearer " + tokenDataModel.access_token);
                // Sent on a GET that has no body.
                headers.put("Content-Length", "0");
                return headers;
            }
        };
        // The request runs asynchronously, so the method returns while the progress bar is still
        // showing; one of the two listeners hides it.
        TSAppSingleton.getInstance().addToRequestQueue(contactReq);
    }

    /*Creating hotline contact from the config file*/
    private OrderContactsData hotLineData() {
        OrderContactsData contactsData = new OrderContactsData();
        // getHotlineIndex chooses which FeedbackSubjectLines entry supplies the email and phone;
        // other contact fields keep their defaults, and an index outside the list throws.
        contactsData.setEmailAddress(configFileData.FeedbackSubjectLines.get(configFileData.getHotlineIndex()).Email);
        contactsData.setWorkPhoneNumber(configFileData.FeedbackSubjectLines.get(configFileData.getHotlineIndex()).Phone);
        return contactsData;
    }

    public void getContactList(String appraisalId) {
        // The fetch happens at most once while contacts keep coming back: a non-null list goes
        // straight to the view with no progress bar and no hotline added again.
        if (contactsData == null)
            getContactListFromApi(appraisalId);
        else
            view.setContactAdapter(contactsData);
    }

    /**
     * A locked order shows an alert instead of opening the date-scheduling screen.
     */
    public void scheduleDate(boolean isLocked) {
        if (isLocked) view.showAlertBoxForLockedOrders();
        else view.openScheduleDateActivity();
    }

    /**
     * The presenter reaches the screen only through this interface, so the screen must implement
     * it and be passed in at construction.
     */
    public interface View{
        void progressBarVisible(boolean isVisible);
        void progressDialogVisible(boolean isVisible, String message);
        void displayServerError(boolean error, VolleyError errorCode, TSException exceptionHandler);
        void openLeftMessageDialog();
        void openScheduleDateActivity();
        void showAlertBoxForLockedOrders();
        void setContactAdapter(List<OrderContactsData> contactsData);
    }
}
