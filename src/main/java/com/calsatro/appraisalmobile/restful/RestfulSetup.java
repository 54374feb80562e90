/*
 * Sends the app's appraisal-order calls to a REST backend through a shared Volley request queue
 * and returns each reply to a listener that the caller supplies. A caller first runs one of the
 * restfulSetUp… methods, which stores a listener plus the context, base URL, token and user
 * objects in static fields, and the request methods then read those fields, so they rely on setup
 * having run. Most string and JSON replies go through handleResponse, which checks the HasError
 * envelope and calls RestfulHelper.interpretStringResponse or interpretError. Transport failures
 * are logged and turned into a TSException by the handle…VolleyError methods, while some calls
 * hand typed objects or a Gson-mapped ErrorModel to their own listener interfaces. All state is
 * static, so a later setup call replaces the matching listener even for requests already queued,
 * and several methods overwrite newUrl, which error logging reads back.
 */
package com.calsatro.appraisalmobile.restful;

import static com.calsatro.appraisalmobile.helpers.LoggingHelperKt.setCustomData;

import android.content.Context;
import android.text.TextUtils;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.acceptwithconditions.domain.models.AcceptWithConditionsDto;
import com.calsatro.appraisalmobile.data.AppointmentOption;
import com.calsatro.appraisalmobile.data.AppraisalData;
import com.calsatro.appraisalmobile.data.AppraisalItemData;
import com.calsatro.appraisalmobile.data.PropertySnapshotData;
import com.calsatro.appraisalmobile.data.ScheduleSettings;
import com.calsatro.appraisalmobile.helpers.LoggingHelperKt;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.model.LeftMessageModel;
import com.calsatro.appraisalmobile.request.GsonRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.torlerex.libraries.datamodel.ErrorModel;
import com.torlerex.libraries.datamodel.TokenDataModel;
import com.torlerex.libraries.datamodel.UserDataModel;
import com.torlerex.libraries.singleton.TSAppSingleton;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members and no instance state, so every caller shares one context, one set of
 * listeners and one set of scratch fields for parsing.
 */
public class RestfulSetup {
    /**
     * Used to resolve string resources, both the fallback error text and the yes string in
     * submitReportDueDate; every setup method replaces it.
     */
    private static Context mContext;
    /**
     * Base URL from the latest setup call, used as the prefix by the methods that don't build
     * their URL from AppConfig.getBasePath().
     */
    private static String mUrl;
    private static TSResponse mResponse;
    /**
     * Read each time Volley asks a request for its headers, so a setup call made after a request
     * is queued but before it is sent changes the token that request carries.
     */
    private static TokenDataModel tokenDataModel;
    /**
     * Supplies VendorId and ContactId to several request bodies; it is read when a body is built,
     * not when the request is queued.
     */
    private static UserDataModel userDataModel;
    private static TSException tsSingletonExceptionError;
    /**
     * Shared by the JSON envelope parser and the Volley error handlers, so it holds whichever
     * message was set last.
     */
    private static String mErrorMessage;
    private static String mErrorTypeString;
    /**
     * Gets the results of every call that goes through handleResponse or handleVolleyError; only
     * restfulSetUpHelperListener sets it, so those calls throw NullPointerException on delivery if
     * it was never set.
     */
    private static RestfulHelper mListener;
    private static PropertyDetailsRestful mPropertyDetailsListener;
    private static ScheduleSettingsRestful scheduleSettingsListener;
    /**
     * Scratch values that checkingErrorInResponse overwrites on each parse; they describe the most
     * recent reply, not any particular request.
     */
    private static boolean mHasError;
    private static int mErrorType;
    /**
     * Written by the methods that store their URL here and read by getNewUrl() for error logging,
     * so it holds the URL of the latest such call at the moment of logging.
     */
    private static String newUrl;
    /**
     * HTTP method chosen by JsonObjectPostForNotes; the request constructor reads it right after
     * it is set, so its later value has no effect on that request.
     */
    private static int type;
    /**
     * The reply most recently parsed by checkingErrorInResponse.
     */
    private static JSONObject jobj;
    /**
     * Prefix for the Authorization header value; the trailing space separates it from the token.
     */
    private static final String BEARER = "BEARER ";
    private static final String AUTHORIZATION = "Authorization";
    private static final String PARAM_COMMENTS = "Comments";
    private static final String PARAM_REPORT_DUE_DATE = "ReportDueDate";
    private static final String PARAM_IS_ASSISTANCE_REQUIRED = "IsAssistanceRequired";
    private static final String PARAM_REPORT_DUE_DATE_CHANGE_REASONCODE = "ReportDueDateChangeReasonCode";
    private static final String PARAM_REPORT_DUE_DATE_SUB_REASONCODES = "ReportDueDateSubReasonCodes";

    /**
     * Stores the listener for handleResponse and handleVolleyError results, then refreshes the
     * shared context, URL, token and user; the other listener fields keep their earlier values.
     */
    public static void restfulSetUpHelperListener(Context con, String url, RestfulHelper listener) {
        mListener = listener;
        restfulSetUp(con, url);
    }

    /**
     * Registers the listener used by the two ErrorModel-based calls,
     * acceptOpportunityAssignmentWithCondition and submitReportDueDate.
     */
    public static void restfulSetUpErrorModelListener(Context con, String url, RestfulHelperWithErrorModelResponse listener) {
        restfulHelperWithErrorModelResponse = listener;
        restfulSetUp(con, url);
    }

    /**
     * Registers the listener that getPropertySnapshotDetails and its error path deliver to.
     */
    public static void restfulSetUpPropertyDetailsListener(Context con, String url,
                                                           PropertyDetailsRestful listener) {
        mPropertyDetailsListener = listener;
        restfulSetUp(con, url);
    }

    /**
     * Registers the listener that getScheduleSettings and its error path deliver to.
     */
    public static void restfulSetUpScheduleSettingsListener(Context con, String url,
                                                            ScheduleSettingsRestful listener) {
        scheduleSettingsListener = listener;
        restfulSetUp(con, url);
    }

    /**
     * Takes references to the token and user objects from the app singleton at this moment; if the
     * singleton holds a different object later, only the next setup call picks it up.
     */
    private static void restfulSetUp(final Context con, String url) {
        mContext = con;
        mUrl = url;
        tokenDataModel = com.calsatro.appraisalmobile.TSAppSingleton.getTokenObject();
        userDataModel = com.calsatro.appraisalmobile.TSAppSingleton.getUserInfoObject();
    }

    /**
     * Package-visible entry point for a raw reply body: requestCode decides which envelope fields
     * are required and is passed back to the listener, and message reaches the listener as its
     * status argument.
     */
    static void handleResponse(String response, int requestCode, String message) {
        checkingErrorInResponse(response, requestCode, message);
    }

    /**
     * Both device-notification methods share GCMRelatedPost and differ only in the v2 path they
     * store in newUrl first.
     */
    public static void deviceNotificationsRegisterDevice(String registrationId,
                                                         int requestCode) {
        newUrl = mUrl + "/api/v2/RegisterDevice";
        GCMRelatedPost(newUrl, registrationId, requestCode);
    }

    public static void deviceNotificationsSendSampleNotification(String registrationId,
                                                                 int requestCode) {
        newUrl = mUrl + "/api/v2/SendSampleNotification";
        GCMRelatedPost(newUrl, registrationId, requestCode);
    }

    /**
     * Posts the trainee as a JSON object whose values are all strings, with numeric ids converted
     * by String.valueOf.
     */
    public static void AddTraineeToOrder(AppraisalData.Trainee trainee,
                                         String appraisalDetailId,
                                         final int requestCode) {
        newUrl = mUrl + "/api/v1/AppraisalDetail/AddTraineeToOrder";
        HashMap<String, String> otherParams = new HashMap<>();
        otherParams.put("OrderDetailId", appraisalDetailId);
        otherParams.put("VendorId", String.valueOf(trainee.VendorId));
        otherParams.put("VendorNumber", String.valueOf(trainee.VendorNumber));
        otherParams.put("VendorName", trainee.VendorName);

        // JsonObjectRequest sends the object as a JSON body and parses a successful reply into a
        // JSONObject.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                newUrl, new JSONObject(otherParams),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The parsed reply is turned back into text so it can go through the same
                        // string-based envelope check as the form posts.
                        handleResponse(response.toString(),
                                requestCode, "");
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // setCustomData gets the body map and getNewUrl(), which returns whatever newUrl
                // holds when the error arrives.
                LoggingHelperKt.logSplunkError("AddTraineeToOrder", "",
                        setCustomData(otherParams, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                // Volley calls getHeaders when it sends the request, so the token is read then,
                // not when the request is built.
                return getAuthorizationHeaders();
            }
        };

        //No retry for POST calls
        int socketTimeout = 30000;
        // With zero retries, the first timeout after 30000 ms or the first failure goes straight
        // to the error listener.
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        // The method returns once the request is queued; results arrive only through the
        // listeners.
        TSAppSingleton.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Sends a form-encoded message or scheduling issue. Its only caller passes isAddNotesChecked
     * true, so the method is POST there, and a false value would give GET. Body fields are filled
     * only when isSchedulingIssues is set; otherwise the data must already be in the URL query
     * string, as appraisalMessagingCreateMessaging builds it.
     */
    private static void JsonObjectPostForNotes(String url,
                                               boolean isAddNotesChecked,
                                               boolean isSchedulingIssues,
                                               final int requestCode,
                                               final int orderDetailId,
                                               String mMessageText,
                                               String messageTypeCode) {
        // type is a static field that postJsonObjectPostForAVSIssue also writes; the StringRequest
        // below reads it at once.
        if (isAddNotesChecked) {
            type = Request.Method.POST;
        } else {
            type = Request.Method.GET;
        }

        final String messageText = mMessageText;
        final String reasonCode = messageTypeCode;

        Request<String> request = new StringRequest(type, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The int id comes back to the listener as its status string, e.g. 1234
                        // becomes "1234".
                        handleResponse(response, requestCode,
                                String.valueOf(orderDetailId));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("JsonObjectPostForNotes", "",
                        setCustomData(orderDetailId, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }
        }) {
            // Volley encodes the map from getParams() into the body as key=value pairs, which
            // matches this content type.
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Without the scheduling flag the map stays empty, so the POST carries no form
                // fields.
                if (isSchedulingIssues) {
                    params.put("OrderDetailId", String.valueOf(orderDetailId));
                    params.put("ReasonCode", reasonCode);
                    params.put("Comments", messageText);
                    params.put("IsResolved", "false");
                }
                return params;
            }
        };

        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(request);
    }

    /**
     * <p> This is for accept assignment service call</p>
     *
     * @param isOpportunity   false for the opportunity endpoint, true for the assignment endpoint
     * @param mOrderId        Accepted order id
     * @param mRequestCode    Request Code for call back interface
     * @param optionMapObject Appointment options to send
     */
    public static void acceptOpportunityAssignment(boolean isOpportunity, String mOrderId, int mRequestCode,
                                                   List<AppointmentOption> optionMapObject) {

        String url;
        if (!isOpportunity)
            url = AppConfig.getBasePath() + "" + "/api/v1/AppraisalDetail/AcceptOpportunity";
        else
            url = AppConfig.getBasePath() + "" + "" + "/api/v1/AppraisalDetail/AcceptAssignment";

        Map<String, Object> item;
        final int requestCode = mRequestCode;
        List<Map<String, Object>> myMapToJsonArray = new ArrayList<Map<String, Object>>();

        // Each option becomes its own map; a null list throws NullPointerException here, and an
        // empty list gives an empty appointmentOptionModels array.
        for (AppointmentOption mapObject : optionMapObject) {
            item = new LinkedHashMap<String, Object>();
            item.put("optionNumber", mapObject.getOptionNumber());
            item.put("AppointmentDateTime", mapObject.getAppointmentDate());
            item.put("appointmentTime", mapObject.getAppointmentTime());
            myMapToJsonArray.add(item);
        }

        Map<String, Object> otherParams = new LinkedHashMap<>();
        otherParams.put("OrderDetailId", mOrderId);
        // VendorId comes from the shared user object, so setup must have run and loaded a user.
        otherParams.put("VendorId", String.valueOf(userDataModel.VendorId));
        otherParams.put("appointmentOptionModels", myMapToJsonArray);

        // new JSONObject(otherParams) turns the nested list of maps into a JSON array of objects
        // in the body.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                url, new JSONObject(otherParams),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleResponse(response.toString(),
                                requestCode, "");

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("acceptOpportunityAssignment", "",
                        setCustomData(otherParams, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }
        };

        //No retry for POST calls
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Posts the conditional acceptance and gives the reply to the ErrorModel listener instead of
     * RestfulHelper; there is no request code, and restfulSetUpErrorModelListener must have been
     * called.
     */
    public static void acceptOpportunityAssignmentWithCondition(boolean isOpportunity, AcceptWithConditionsDto dto) {
        String url;
        if (!isOpportunity)
            url = AppConfig.getBasePath() + "" +
                    "/api/v1/AppraisalDetail/AcceptOpportunityWithConditions";
        else
            url = AppConfig.getBasePath() + "" + "" +
                    "/api/v1/AppraisalDetail/AcceptAssignmentWithConditions";

        Map<String, Object> otherParams = new LinkedHashMap<String, Object>();
        // All values come from the DTO as it returns them, including VendorId, unlike the plain
        // accept call, which reads VendorId from userDataModel.
        otherParams.put("OrderDetailId", dto.getOrderDetailId());
        otherParams.put("VendorId", dto.getVendorId());
        otherParams.put("VendorProposedTurnTime", dto.getVendorProposedTurnTime());
        otherParams.put("VendorProposedFee", dto.getVendorProposedFee());
        otherParams.put("OperationCode", dto.getOperationCode());
        otherParams.put("VendorResponse", dto.getVendorResponse());
        otherParams.put("StatusReasonCodes", dto.getStatusReasonCodes());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                url, new JSONObject(otherParams),
                response -> {
                    // Gson maps the reply text onto ErrorModel; JSON fields with no matching
                    // member are ignored.
                    ErrorModel errorModel = new Gson().fromJson(response.toString(),
                            ErrorModel.class);
                    restfulHelperWithErrorModelResponse.interpretResponse(errorModel);

                }, error -> {
            LoggingHelperKt.logSplunkError("acceptOpportunityAssignmentWithCondition", "",
                    setCustomData(otherParams, newUrl, error));
            restfulHelperWithErrorModelResponse.interpretError(error.getMessage());
        }) {

            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }
        };

        //No retry for POST calls
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Listener for the ErrorModel-based calls; it is static, and a field's position in the class
     * doesn't affect the methods above that use it.
     */
    private static RestfulHelperWithErrorModelResponse restfulHelperWithErrorModelResponse;
    public interface RestfulHelperWithErrorModelResponse{
        void interpretResponse(ErrorModel errorModel);
        void interpretError(String message);
    }

    /**
     * Declines with form fields; mOrderId is both the OrderDetailId field and the status string
     * passed back to the listener.
     */
    public static void DeclineOpportunityAssignment(boolean isOpportunity, String mOrderId,
                                                    String mStatusReasonCode,
                                                    String mVendorResponse,
                                                    String mVendorProposedFee,
                                                    final int requestCode,
                                                    String mVendorTurnTimeDate,
                                                    String mOperationCode) {
        String url;
        if (!isOpportunity)
            url = AppConfig.getBasePath() + "" + "/api/v1/AppraisalDetail/DeclineOpportunity";
        else
            url = AppConfig.getBasePath() + "" + "" + "/api/v1/AppraisalDetail/DeclineAssignment";


        Request<String> request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response, requestCode, mOrderId);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("DeclineOpportunityAssignment", "",
                        setCustomData(mOrderId, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("OrderDetailId", mOrderId);
                // userDataModel is read here, when Volley builds the body, so its value at send
                // time is used.
                params.put("VendorId", String.valueOf(userDataModel.VendorId));
                params.put("StatusReasonCode", mStatusReasonCode);
                params.put("VendorResponse", mVendorResponse);

                params.put("VendorProposedFee", mVendorProposedFee);
                params.put("VendorProposedTurnTime", mVendorTurnTimeDate);
                params.put("OperationCode", mOperationCode);
                return params;
            }
        };

        //retry policy
        int socketTimeout = 0;
        // Passes 0 as the timeout argument, unlike the 30000 ms used by most calls here, still
        // with zero retries.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(request);
    }

    /**
     * Turns a transport failure into a TSException for mListener.
     * checkWhatsTheErrorMessageFromServer runs twice, once for the null test and once for the
     * value; when it returns null, the localized error_has_occurred text is used. isError is false
     * and status is empty here, unlike the path through handleResponse.
     */
    private static void mVolleyError(VolleyError error, int requestCode) {
        if (com.calsatro.appraisalmobile.TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, mContext) != null) {
            tsSingletonExceptionError = com.calsatro.appraisalmobile.TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, mContext);
            mListener.interpretError(tsSingletonExceptionError, requestCode, false, "");
        } else {
            mErrorMessage = mContext.getString(R.string.error_has_occurred);
            tsSingletonExceptionError = new TSException(mErrorMessage);
            mListener.interpretError(tsSingletonExceptionError, requestCode, false, "");
        }
    }

    /**
     * Uses the same fallback rule as mVolleyError, but delivers to the property details listener,
     * which takes only the exception.
     */
    private static void mVolleyErrorPropertyDetails(VolleyError error) {
        if (com.calsatro.appraisalmobile.TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, mContext) != null) {
            tsSingletonExceptionError = com.calsatro.appraisalmobile.TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, mContext);
            mPropertyDetailsListener.interpretError(tsSingletonExceptionError);
        } else {
            mErrorMessage = mContext.getString(R.string.error_has_occurred);
            tsSingletonExceptionError = new TSException(mErrorMessage);
            mPropertyDetailsListener.interpretError(tsSingletonExceptionError);
        }
    }

    /**
     * Uses the same fallback rule as mVolleyError, delivered to the schedule settings listener.
     */
    private static void mVolleyErrorScheduleSettings(VolleyError error) {
        if (com.calsatro.appraisalmobile.TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, mContext) != null) {
            tsSingletonExceptionError = com.calsatro.appraisalmobile.TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, mContext);
            scheduleSettingsListener.interpretError(tsSingletonExceptionError);
        } else {
            mErrorMessage = mContext.getString(R.string.error_has_occurred);
            tsSingletonExceptionError = new TSException(mErrorMessage);
            scheduleSettingsListener.interpretError(tsSingletonExceptionError);
        }
    }

    /**
     * These package-visible wrappers let other classes reach the private error handlers.
     */
    static void handleVolleyError(VolleyError error, int requestCode) {
        mVolleyError(error, requestCode);
    }

    static void handlePropertyDetailsVolleyError(VolleyError error) {
        mVolleyErrorPropertyDetails(error);
    }

    static void handleScheduleSettingsVolleyError(VolleyError error) {
        mVolleyErrorScheduleSettings(error);
    }

    /**
     * Parses the reply as a JSON object and reads HasError, ErrorType and ErrorMessage, all three
     * required. A missing key, a value of the wrong type or a body that isn't a JSON object ends
     * in the catch block. For request codes 880, 879, 361, 9696 and 9697 ErrorTypeString is also
     * required and attached to the exception, and ErrorType 1 is reported with isError true, any
     * other type with false.
     */
    private static void checkingErrorInResponse(String vresponse, int requestCode, String orderId) {

        try {

            jobj = new JSONObject(vresponse);

            // error details come either nested under ErrorInfo or at the top level
            if (jobj.has("ErrorInfo")) {
                JSONObject errorObject = jobj.getJSONObject("ErrorInfo");
                if (errorObject != null) {
                    // getBoolean, getInt and getString throw JSONException when the key is absent,
                    // so each of these fields must be present in ErrorInfo.
                    mHasError = errorObject.getBoolean("HasError");
                    mErrorType = errorObject.getInt("ErrorType");
                    mErrorMessage = errorObject.getString("ErrorMessage");
                    // Only these request codes read ErrorTypeString, and for them a missing key
                    // goes to the catch block. The key is read from ErrorInfo when present there,
                    // otherwise from the top level.
                    if (requestCode == 880 || requestCode == 879 || requestCode == 361
                            || requestCode == 9696 || requestCode == 9697) {
                        mErrorTypeString = (errorObject.has("ErrorTypeString") ? errorObject : jobj)
                                .getString("ErrorTypeString");
                    }
                }
            } else {
                // The top-level form has no fallback: for the listed codes ErrorTypeString must
                // also be at the top level.
                mHasError = jobj.getBoolean("HasError");
                mErrorType = jobj.getInt("ErrorType");
                mErrorMessage = jobj.getString("ErrorMessage");
                if (requestCode == 880 || requestCode == 879 || requestCode == 361
                        || requestCode == 9696 || requestCode == 9697) {
                    mErrorTypeString = jobj.getString("ErrorTypeString");
                }
            }

            // Example: code 880 with
            // {"ErrorInfo":{"HasError":true,"ErrorType":2,"ErrorMessage":"Slot
            // taken"},"ErrorTypeString":"CONFLICT"} reads the type string from the top level,
            // builds TSException("Slot taken") tagged CONFLICT, and since 2 is not 1, calls
            // interpretError with isError false.
            if (mHasError) {

                TSException tsExceptionHasError = new TSException(mErrorMessage);

                if (requestCode == 880 || requestCode == 879 || requestCode == 361
                        || requestCode == 9696 || requestCode == 9697) {
                    tsExceptionHasError.setErrorTypeString(mErrorTypeString);
                }

                if (mErrorType == 1) {
                    mListener.interpretError(tsExceptionHasError, requestCode, true, orderId);
                } else {
                    mListener.interpretError(tsExceptionHasError, requestCode, false, orderId);
                }
            } else {
                // On success the body text is wrapped unchanged, so the listener reads any payload
                // itself; orderId comes back as status.
                mResponse = new TSResponse(vresponse);
                mListener.interpretStringResponse(mResponse, requestCode, orderId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            TSException tsExceptionUnexpectedError =
                    new TSException("An unknown error has occurred. Please try again later.");
            mListener.interpretError(tsExceptionUnexpectedError, requestCode, false,
                    orderId);
        }

    }

    /**
     * Builds a new header map on each call with Authorization set to "BEARER " plus the access
     * token, e.g. token abc gives "BEARER abc"; a null token model or a null access_token throws
     * NullPointerException.
     */
    private static Map<String, String> getTokenParameter() {
        Map<String, String> params = new HashMap<>();
        params.put(AUTHORIZATION, BEARER.concat(tokenDataModel.access_token));
        return params;
    }

    /**
     * Unlike the other form posts, this reply skips checkingErrorInResponse: any successful body,
     * even one with HasError true, reaches interpretStringResponse. The fee is sent as decimal
     * text, e.g. 350 becomes "350".
     */
    public static void getMessageForDeclinedStandardFee(String stateCode, String countyName,
                                                        String zipCode, String productTypeCode,
                                                        int proposedStandardFee, final String orderId, final int requestCode) {
        String url = AppConfig.getBasePath() + "/api/v1/AppraisalDetail/GetMessageForDeclinedStandardFee";

        Request<String> request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The body is wrapped directly, with no envelope check, and orderId is
                        // passed back as status.
                        mResponse = new TSResponse(response);
                        mListener.interpretStringResponse(mResponse, requestCode, orderId);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("getMessageForDeclinedStandardFee", "",
                        setCustomData(orderId, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("StateCode", stateCode);
                params.put("CountyName", countyName);
                params.put("Zip", zipCode);
                params.put("ProductTypeCode", productTypeCode);
                params.put("ProposedStandardFee", String.valueOf(proposedStandardFee));
                params.put("VendorId", String.valueOf(userDataModel.VendorId));
                return params;
            }
        };

        //retry policy
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(request);
    }

    /**
     * Builds the JSON body in two steps: first the string fields from an ordered map, then
     * SelectedContactMethods added as a JSON array. IssueTypeCode is fixed to LEFTMESSAGE.
     */
    public static void postLeftMessage(LeftMessageModel leftMsg, final int requestCode) {
        String url = AppConfig.getBasePath().concat("/api/v1/AppraisalDetail/SendLeftMessage");
        JSONArray selectedContactMethods = new JSONArray(leftMsg.getSelectedContactMethods());
        Map<String, String> otherParams = new LinkedHashMap<>();
        otherParams.put("OrderDetailId",leftMsg.getOrderDetailId());
        otherParams.put("OrderContactId",String.valueOf(leftMsg.getOrderContactId()));
        otherParams.put("IssueTypeCode","LEFTMESSAGE");
        otherParams.put("AppraisalVendorServiceId",String.valueOf(leftMsg.getAppraisalVendorServiceId()));
        JSONObject jsonObject = new JSONObject(otherParams);
        // If this put fails, the exception is only printed and the request still goes out without
        // the contact methods.
        try {
            jsonObject.put("SelectedContactMethods",selectedContactMethods);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url,jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleResponse(response.toString(),
                                requestCode, "");

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Logs the local url rather than newUrl, so the log names this request's own
                // endpoint.
                LoggingHelperKt.logSplunkError("postLeftMessage", "", setCustomData(otherParams, url, error));
                handleVolleyError(error, requestCode);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }
        };

        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(request);
    }

    /**
     * Fetches the queue by GET, using the token passed in instead of tokenDataModel; it reads no
     * field that the setup methods store and reports to the listener given as an argument.
     */
    public static void appraisalQueue(final String filterCode, final AppraisalsQueueRestful appraisalsQueueRestful, final String str_Token) {
        String url = AppConfig.getBasePath() + "/api/v1/AppraisalQueue/GetQueue?filterCode=";
        // filterCode is appended without URL encoding, so it must already be safe for a query
        // string; e.g. ACTIVE gives …/GetQueue?filterCode=ACTIVE, and null gives an empty
        // filterCode=.
        final String schoudlerCountStr = url + (filterCode == null ? "" : filterCode);
        final Map<String, String> params = new HashMap<>();

        GsonRequest<AppraisalItemData> appraisalQueueDataRequest = new GsonRequest<AppraisalItemData>(
                Request.Method.GET,
                schoudlerCountStr,
                AppraisalItemData.class,
                params,
                new Response.Listener<AppraisalItemData>() {

                    @Override
                    public void onResponse(AppraisalItemData appraisalItemData) {
                        // A null listener is allowed; the result or error is then dropped after
                        // logging.
                        if (appraisalsQueueRestful != null) {
                            appraisalsQueueRestful.interpretResponse(appraisalItemData);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoggingHelperKt.logSplunkError("appraisalQueue", "",
                                setCustomData(params, getNewUrl(), error));
                        if (appraisalsQueueRestful != null) {
                            appraisalsQueueRestful.interpretError(error);
                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                // A new local map that shadows the outer params; it holds the caller's token and
                // Content-Length 0, since a GET carries no body.
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", BEARER + str_Token);
                params.put("Content-Length", "0");
                return params;
            }
        };
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        appraisalQueueDataRequest.setRetryPolicy(policy);

        TSAppSingleton.getInstance().addToRequestQueue(appraisalQueueDataRequest);
    }

    public interface AppraisalsQueueRestful {
        void interpretResponse(AppraisalItemData appraisalsQueueResponse);

        void interpretError(VolleyError error);
    }

    /**
     * Form post with only OrderDetailId; the id is passed back as the listener's status.
     */
    public static void CancelAppraisal(final String orderDetailId, final int requestCode) {
        String url = AppConfig.getBasePath() + "/api/v1/AppraisalDetail/CancelAppraisal";
        Request<String> request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response, requestCode, orderDetailId);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("CancelAppraisal", "",
                        setCustomData(orderDetailId, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("OrderDetailId", orderDetailId);
                return params;
            }

        };

        //No retry for POST calls
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(request);
    }

    /**
     * Shared by both device-notification methods; the body holds the device token and a fixed OS
     * code, and the reply goes through the common envelope check with an empty status.
     */
    private static void GCMRelatedPost(String requestUrl, final String registrationId, final int requestCode) {
        Request<String> request = new StringRequest(Request.Method.POST, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response, requestCode, "");
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("GCMRelatedPost", "",
                        setCustomData(registrationId, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("DeviceToken", registrationId);
                params.put("SmartPhoneOSCode", "ANDROIDAPPRAISAL");
                return params;
            }
        };

        //retry policy
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(request);
    }

    /**
     * Returns the last URL stored in newUrl, which can belong to a later call than the one whose
     * error is being logged, and is null if no method has set it yet.
     */
    static String getNewUrl() {
        return newUrl;
    }

    static UserDataModel getUserDataModel() {
        return userDataModel;
    }

    /**
     * Accessors for the last TSResponse built on a success path, shared with other classes in the
     * package.
     */
    static TSResponse getResponse() {
        return mResponse;
    }

    static void setResponse(TSResponse response) {
        mResponse = response;
    }

    static RestfulHelper getListener() {
        return mListener;
    }

    static PropertyDetailsRestful getPropertyDetailsListener() {
        return mPropertyDetailsListener;
    }

    /**
     * Every request here except appraisalQueue gets its headers through this method, so all of
     * them depend on the token model stored at setup.
     */
    static Map getAuthorizationHeaders() {
        return getTokenParameter();
    }

    public interface RestfulHelperCheckingHasPendingOrderAcceptance {
        void interpretResponse(boolean hasPendingOrderAcceptance, String orderDetailId);

        void interpretPendingAcceptanceError(TSException tsException, int requestCode, boolean isError, String status);
    }

    /**
     * status carries the string given to handleResponse, usually the order id and empty for calls
     * without one; isError is true only when the server reports ErrorType 1.
     */
    public interface RestfulHelper {
        void interpretStringResponse(TSResponse tsResponseFromServer, int requestCode, String status);

        void interpretError(TSException tsException, int requestCode, boolean isError, String status);
    }

    /**
     * Callback pair for getPropertySnapshotDetails: a typed snapshot on success or a TSException
     * built by mVolleyErrorPropertyDetails.
     */
    public interface PropertyDetailsRestful {
        void interpretResponse(PropertySnapshotData propertySnapshotData);

        void interpretError(TSException tsException);
    }

    /**
     * Callback pair for getScheduleSettings, filled the same way as PropertyDetailsRestful.
     */
    public interface ScheduleSettingsRestful {
        void interpretResponse(ScheduleSettings scheduleSettings);

        void interpretError(TSException tsException);
    }

    /**
     * GETs the snapshot for the order id placed in the path, e.g. 42 gives mUrl +
     * /api/v1/GetPropertyDetails/42; the URL is also stored in newUrl for logging.
     */
    public static void getPropertySnapshotDetails(final int orderDetailId) {
        newUrl = mUrl + "/api/v1/GetPropertyDetails/" + orderDetailId;

        GsonRequest<PropertySnapshotData> propertyDetailsRequest = new GsonRequest<PropertySnapshotData>(
                Request.Method.GET,
                newUrl,
                PropertySnapshotData.class,
                new Response.Listener<PropertySnapshotData>() {

                    @Override
                    public void onResponse(PropertySnapshotData propertySnapshotData) {
                        // The listener is read through its getter at delivery, so the most
                        // recently registered property listener gets the result.
                        getPropertyDetailsListener().interpretResponse(propertySnapshotData);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoggingHelperKt.logSplunkError("getPropertySnapshotDetails", "",
                                setCustomData(orderDetailId, getNewUrl(), error));
                        handlePropertyDetailsVolleyError(error);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }
        };
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        propertyDetailsRequest.setRetryPolicy(policy);

        TSAppSingleton.getInstance().addToRequestQueue(propertyDetailsRequest);
    }

    public static void getScheduleSettings(final int orderDetailId){
        // Builds the URL from AppConfig and doesn't set newUrl, so the error log shows whatever
        // newUrl held before; the int id needs no URL encoding.
        String url = AppConfig.getBasePath() + "/api/v1/AppraisalQueue/SchedulingSettings?OrderDetailId=" + orderDetailId;

        GsonRequest<ScheduleSettings> scheduleSettingsGsonRequest = new GsonRequest<ScheduleSettings>(
                Request.Method.GET,
                url,
                ScheduleSettings.class,
                new Response.Listener<ScheduleSettings>() {
                    @Override
                    public void onResponse(ScheduleSettings scheduleSettings) {
                        getScheduleSettingsListener().interpretResponse(scheduleSettings);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoggingHelperKt.logSplunkError("getScheduleSettings", "",
                                setCustomData(orderDetailId, getNewUrl(), error));
                        handleScheduleSettingsVolleyError(error);
                    }
                }
        ){
            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }
        };

        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        scheduleSettingsGsonRequest.setRetryPolicy(policy);

        TSAppSingleton.getInstance().addToRequestQueue(scheduleSettingsGsonRequest);
    }

    /**
     * Posts the new due date as JSON, with Comments always empty; the reply goes to the ErrorModel
     * listener, so restfulSetUpErrorModelListener must have been called.
     */
    public static void submitReportDueDate(int orderDetailId,
                                           String reportDueDate,
                                           String selectedReasonCode,
                                           String[] selectedSubChips) {
        newUrl = mUrl + "/api/v1/AppraisalDetail/ReportDueDate";
        final Map<String, Object> params = new LinkedHashMap<>();
        params.put("OrderDetailId", orderDetailId);
        params.put(PARAM_REPORT_DUE_DATE, reportDueDate);
        // Locale.ROOT keeps the upper-casing independent of the device's locale rules, e.g. "Yes"
        // becomes "YES".
        params.put(PARAM_IS_ASSISTANCE_REQUIRED, mContext.getString(R.string.yes).toUpperCase(Locale.ROOT));
        params.put(PARAM_REPORT_DUE_DATE_CHANGE_REASONCODE, selectedReasonCode);
        // The String array is converted to a JSON array when the map becomes a JSONObject.
        params.put(PARAM_REPORT_DUE_DATE_SUB_REASONCODES, selectedSubChips);
        params.put(PARAM_COMMENTS, "");

        JSONObject jsonObject = new JSONObject(params);
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST,
                newUrl,
                jsonObject,
                response -> {
                    ErrorModel errorModel = new Gson()
                            .fromJson(response.toString(), ErrorModel.class);
                    restfulHelperWithErrorModelResponse.interpretResponse(errorModel);

                },
                error -> {
                    LoggingHelperKt.logSplunkError("submitReportDueDate", "",
                            setCustomData(params, newUrl, error));
                    restfulHelperWithErrorModelResponse.interpretError(error.getMessage());
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }
        };

        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(request);
    }

    /**
     * IsSubscribe is sent as the text "true" or "false", and isNightOwl becomes the
     * NotificationCode value as is; VendorId and ContactId come from the user object stored at
     * setup.
     */
    public static void postToggleStatus(boolean isActive,
                                        String isNightOwl,
                                        int requestCode) {
        newUrl = mUrl + "/api/v1/UpdateSubscription";
        HashMap<String, String> otherParams = new HashMap<>();
        otherParams.put("VendorId", String.valueOf(userDataModel.VendorId));
        otherParams.put("ContactId", String.valueOf(userDataModel.ContactId));
        otherParams.put("IsSubscribe", String.valueOf(isActive));
        otherParams.put("NotificationCode", isNightOwl);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                newUrl, new JSONObject(otherParams), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleResponse(response.toString(),
                        requestCode, "");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("postToggleStatus", "",
                        setCustomData(otherParams, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }

        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }
        };

        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(jsonObjectRequest);
    }
    /**
     * Read at delivery time by getScheduleSettings, so a later registration receives earlier
     * requests' results.
     */
    static ScheduleSettingsRestful getScheduleSettingsListener() {
        return scheduleSettingsListener;
    }

    /**
     * isOn is sent as text, e.g. 1 becomes "1"; the URL comes from AppConfig but is still stored
     * in newUrl for error logging.
     */
    public static void accountUpdateNotificationSound(int isOn, int requestCode) {
        newUrl = AppConfig.getBasePath() + "/api/v1/account/UpdateNotificationSound";
        HashMap<String, String> otherParams = new HashMap<>();
        otherParams.put("NewOpportunityNotificationSound", String.valueOf(isOn));

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                newUrl, new JSONObject(otherParams), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleResponse(response.toString(),
                        requestCode, "");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("accountUpdateNotificationSound", "",
                        setCustomData(otherParams, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }

        }) {
            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }
        };
        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Chooses between two endpoints: a non-empty issueTypeCode (TextUtils treats null and "" as
     * empty) sends a scheduling issue whose fields go in the form body; otherwise CreateMessage
     * carries the order id, type code and text in the query string.
     */
    public static void appraisalMessagingCreateMessaging(int orderDetailId, String mMessagTypeCode,
                                                         String mMessageText, final int requestCode, String issueTypeCode) {
        String encodedMessageText;
        String encodedMessagTypeCode;
        try {
            // Only the query-string branch needs this encoding, e.g. "Call me & confirm" becomes
            // "Call+me+%26+confirm", but it runs first, so both branches need non-null text and
            // type code or URLEncoder throws NullPointerException.
            encodedMessageText = URLEncoder.encode(mMessageText, "UTF-8");
            encodedMessagTypeCode = URLEncoder.encode(mMessagTypeCode, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new AssertionError("UTF-8 is unknown");
        }

        boolean isSchedulingIssue;

        if (!TextUtils.isEmpty(issueTypeCode)) {
            newUrl = mUrl + "/api/v1/AppraisalDetail/SendSchedulingIssue";
            isSchedulingIssue = true;
        } else {
            newUrl = mUrl + "/api/v1/AppraisalMessaging/CreateMessage?orderDetailId=" + orderDetailId + "&messageTypeCode=" +
                    encodedMessagTypeCode + "&messageText=" + encodedMessageText;
            isSchedulingIssue = false;
        }

        // issueTypeCode goes in as the reason code, and the raw, unencoded text is passed for the
        // form body.
        JsonObjectPostForNotes(newUrl, true, isSchedulingIssue, requestCode,
                orderDetailId, mMessageText, issueTypeCode);
    }

    /**
     * Overload that reports an issue tied to an appraisal vendor service at SendIssue; note that
     * its arguments run in a different order, with issueTypeCode before the message text.
     */
    public static void appraisalMessagingCreateMessaging(int appraisalVendorServiceId, int orderDetailId,
                                                   String issueTypeCode, String mMessageText, final int requestCode) {

        newUrl = mUrl + "/api/v1/AppraisalDetail/SendIssue";
        postJsonObjectPostForAVSIssue(newUrl, requestCode,appraisalVendorServiceId,
                orderDetailId, mMessageText, issueTypeCode);
    }

    /**
     * Form post that carries the service and order ids, the issue code, the comments and
     * IsResolved false; the service id is also passed as the second logging argument.
     */
    private static void postJsonObjectPostForAVSIssue(String url,
                                               final int requestCode,
                                               final int appraisalVendorServiceId,
                                               final int orderDetailId,
                                               String mMessageText,
                                               String issueTypeCode) {
        type = Request.Method.POST;

        final String messageText = mMessageText;
        final String reasonCode = issueTypeCode;

        Request<String> request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response, requestCode,
                                String.valueOf(orderDetailId));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("postJsonObjectPostForAVSIssue",
                        String.valueOf(appraisalVendorServiceId),
                        setCustomData(orderDetailId, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The issue id is sent as the fixed text "0".
                params.put("AppraisalVendorServiceIssueId", String.valueOf(0));
                params.put("AppraisalVendorServiceId", String.valueOf(appraisalVendorServiceId));
                params.put("OrderDetailId", String.valueOf(orderDetailId));
                params.put("IssueTypeCode", reasonCode);
                params.put("Comments", messageText);
                params.put("IsResolved", "false");

                return params;
            }
        };

        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(request);
    }

    /**
     * Posts a single note to SendMessage; the id is passed back to the listener as status.
     */
    public static void RequestFee(final String feeRequestingVal, final String orderDetailId,
                                  String noteMessageModel, final int requestCode) {
        String url = AppConfig.getBasePath() + "/api/v1/AppraisalDetail/SendMessage";

        Request<String> request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response, requestCode, orderDetailId);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("RequestFee", "",
                        setCustomData(orderDetailId, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }

            @Override
            protected Map<String, String> getParams() {
                // Joins the two strings, e.g. "Fee" and "$500" give "Fee Requested: $500"; the
                // text is built when Volley asks for the body.
                String feeRequestMessage = feeRequestingVal + " Requested: " + noteMessageModel;
                Map<String, String> params = new HashMap<>();
                params.put("OrderDetailId", orderDetailId);
                params.put("NoteText", feeRequestMessage);
                return params;
            }

        };

        //No retry for POST calls
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(request);
    }

    /**
     * Sends every inspection action to the single v2 InspectionStatus endpoint; the request code
     * decides which of the passed values are sent, and arguments unused for that code are ignored.
     */
    public static void appraisalDetailInspectionStatus(int mOrderId, boolean mSetCurative, boolean mSetCompleted,
                                                       boolean mIsTripFee, String mNotCompletedReasonCode,
                                                       String mComments, String mAppointmentDateTime,
                                                       final int requestCode) {
        newUrl = mUrl + "/api/v2/AppraisalDetail/InspectionStatus";

        InspectionCompleteDidNotCompleteScheduleRescheduleResponse(newUrl, mOrderId, mSetCurative,
                mSetCompleted, mIsTripFee, mNotCompletedReasonCode, mComments, mAppointmentDateTime, requestCode);
    }

    /**
     * Form post whose body depends on requestCode; its codes 9696, 9697, 879 and 880 are among
     * those for which checkingErrorInResponse requires ErrorTypeString in the reply.
     */
    private static void InspectionCompleteDidNotCompleteScheduleRescheduleResponse(String requestUrl,
                                                                                   final int mOrderId,
                                                                                   final boolean mSetCurative,
                                                                                   final boolean mSetCompleted,
                                                                                   final boolean mIsTripFee,
                                                                                   final String mNotCompletedResonCode,
                                                                                   final String mComments,
                                                                                   final String mAppointmentDateTime,
                                                                                   final int requestCode) {
        Request<String> request = new StringRequest(Request.Method.POST, requestUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // mOrderId comes back as status text, e.g. 77 becomes "77".
                        handleResponse(response, requestCode, String.valueOf(mOrderId));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoggingHelperKt.logSplunkError("InspectionCompleteDidNotCompleteScheduleRescheduleResponse", "",
                        setCustomData(mOrderId, getNewUrl(), error));
                handleVolleyError(error, requestCode);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded";
            }

            @Override
            public Map<String, String> getHeaders() {
                return getAuthorizationHeaders();
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("OrderDetailId", String.valueOf(mOrderId));
                // 9696 sends only SetCompleted; 9697 sends SetCurative, IsTripFee, the reason and
                // comments; 879 sends only the appointment time; 880 sends the time plus trip fee,
                // reason and comments. Any other code posts just OrderDetailId, and booleans go as
                // text, e.g. true becomes "true".
                if (requestCode == 9696) {
                    params.put("SetCompleted", String.valueOf(mSetCompleted));
                } else if (requestCode == 9697) {
                    params.put("SetCurative", String.valueOf(mSetCurative));
                    params.put("IsTripFee", String.valueOf(mIsTripFee));
                    params.put("NotCompletedReasonCode", mNotCompletedResonCode);
                    params.put("Comments", mComments);
                } else if (requestCode == 879) {
                    params.put("AppointmentDateTime", mAppointmentDateTime);
                } else if (requestCode == 880) {
                    params.put("AppointmentDateTime", mAppointmentDateTime);
                    params.put("IsTripFee", String.valueOf(mIsTripFee));
                    params.put("NotCompletedReasonCode", mNotCompletedResonCode);
                    params.put("Comments", mComments);
                }
                return params;
            }
        };

        int socketTimeout = 30000;
        RetryPolicy policy = new DefaultRetryPolicy(
                socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        TSAppSingleton.getInstance().addToRequestQueue(request);
    }
}
