/*
 * Presenter for a profile screen: it fetches and saves profile data through the injected
 * TSRestfulService and validates edited field values before they are sent. Both network calls
 * share getCallback, which forwards success, error and error-with-response results, tagged with
 * the caller's requestCode, to the view interactor given at construction. validateFields walks a
 * key/value map and returns the first non-empty message from the per-key checks, and
 * createGridButtonItem builds row items for a grid button layout.
 */
package com.torlerex.library.tsprofileview.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.models.ProfileRowItem;

import java.util.Map;

import javax.inject.Inject;

public class ProfilePresenter implements IProfilePresenterInteractor {

    @Inject
    protected TSRestfulService service;

    private IProfileViewInteractor profileViewInteractor;

    /**
     * One callback serves both get and save requests, so the view tells them apart only by
     * requestCode; the raw response string is passed on unparsed.
     */
    private TSRestfulService.GetCallback getCallback = new TSRestfulService.GetCallback() {

        @Override
        public void onSuccess(String response, int requestCode) {
            profileViewInteractor.showResponse(response, requestCode);
        }

        @Override
        public void onError(Throwable throwable, TsErrorException errorResponse, int requestCode) {
            profileViewInteractor.onError(errorResponse, requestCode);
        }

        @Override
        public void onErrorWithResponse(String response, TsErrorException errorResponse, int requestCode) {
            // Only the error is forwarded here; the response body is dropped.
            profileViewInteractor.showErrorWithSuccess(errorResponse, requestCode);
        }
    };

    public ProfilePresenter(IProfileViewInteractor interactor) {
        // Fills the @Inject service field, which must happen before any request method runs
        // because those methods dereference service.
        TSProfileSingleton.getTsProfileInstance().getTSRestfulComponent().inject(this);
        this.profileViewInteractor = interactor;
    }

    @Override
    public void getProfileSummary(String url, String token, int requestCode) {
        service.getRetro(token, url, requestCode, true, getCallback);
    }

    @Override
    public void saveProfileSummary(String token, String url, int requestCode, Map<String, String> params) {
        // Params are sent form-url-encoded; the service receives url before token, the reverse of
        // this method's own parameter order.
        service.postRetroUrlEncoded(url, token, params, requestCode, true, getCallback);
    }

    private String getErrorMessageForEmail(Context context, String email, String message) {
        // Matches against Android's built-in email pattern; any mismatch replaces the incoming
        // message.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            message = context.getString(R.string.email_invalid);
        }
        return message;
    }

    private String getErrorMessageForPhone(Context context, String phone, String message) {
        // Only exactly ten characters pass, so an empty value or a nine-character one such as
        // "123456789" gets the invalid message.
        if (phone.isEmpty() || phone.length() != 10) {
            message = context.getString(R.string.phone_number_invalid);
        }
        return message;
    }

    private String getErrorMessageForPhoneExt(Context context, String phoneExt, String message) {
        // An empty extension passes and up to ten characters pass, so "12345678901" (eleven)
        // fails.
        if (!phoneExt.isEmpty() && phoneExt.length() > 10) {
            message = context.getString(R.string.phone_ext_invalid);
        }
        return message;
    }

    private String getErrorMessageForMaxMileage(Context context, String field, String message) {
        // A non-numeric or overlong value fails with the message, as do "0" or "-3".
        try {
            if (field.isEmpty() || Integer.valueOf(field) < 1) {
                message = context.getString(R.string.max_mileage_invalid);
            }
        } catch (NumberFormatException e) {
            message = context.getString(R.string.max_mileage_invalid);
        }
        return message;
    }

    private String getErrorMessageForMobileNumber(Context context, String field, String message) {
        // Unlike the phone check, an empty mobile number is accepted; a non-empty one must be
        // exactly ten characters, so "12345" fails.
        if (!field.isEmpty() && field.length() != 10) {
            message = context.getString(R.string.mobile_number_invalid);
        }
        return message;
    }

    /**
     * @return a validation error message or, if validation was successful, an empty string
     */
    private String validate(String key, String value, Context context) {
        String message = "";
        // Keys not listed fall to default and always pass with the empty message.
        switch (key) {
            case "AppMobileNumber":
                message = getErrorMessageForMobileNumber(context, value, message);
                break;
            case "PhoneNumber":
                message = getErrorMessageForPhone(context, value, message);
                break;
            case "PhoneExtension":
                message = getErrorMessageForPhoneExt(context, value, message);
                break;
            case "EmailAddress":
                message = getErrorMessageForEmail(context, value, message);
                break;
            case "MaxMileage":
                message = getErrorMessageForMaxMileage(context, value, message);
                break;
            default:
                break;
        }
        return message;
    }

    /**
     * method to be used for validating all items in a map
     * @return errorMessage (empty string if validation successful)
     */
    @Override
    public String validateFields(Context context, Map<String, String> items) {
        String error = "";// empty if no errors, otherwise the message of the first field that fails
        // Stops at the first failure, so which message is returned follows the map's iteration
        // order; an empty map returns "".
        for (Map.Entry<String, String> map : items.entrySet()) {
            error = validate(map.getKey(), map.getValue(), context);
            if (!TextUtils.isEmpty(error)) {
                break;
            }
        }
        return error;
    }

    /**
     *
     * @param title of the button to be created
     * @param icon icon to be displayed in the button
     * @return custom ProfileRowItem laid out as a grid button
     */
    @Override
    public ProfileRowItem createGridButtonItem(String title, int icon) {
        // Subtitle is set to null explicitly and the layout is fixed to grid_button; the icon is
        // kept on the item for that layout.
        ProfileRowItem profileRowItem = new ProfileRowItem();
        profileRowItem.setTitle(title);
        profileRowItem.setSubtitle(null);
        profileRowItem.setLayoutResourceId(R.layout.grid_button);
        profileRowItem.setInputClass(1);
        profileRowItem.setInputType(0);
        profileRowItem.setGridIcon(icon);

        return profileRowItem;
    }
}
