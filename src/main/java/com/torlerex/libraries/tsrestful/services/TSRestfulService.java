/*
 * Sends each REST call as an asynchronous Retrofit request and delivers every outcome to one
 * GetCallback, tagged with the caller's requestCode. NetworkService builds the Call, which is then
 * enqueued. Transport failures go through getError to onError. HTTP responses go through
 * getResponse, which reads the body as text, passes it with the status code to the injected
 * TSError, and then picks onSuccess or onErrorWithResponse. The constructor must inject the
 * TSError field before any response arrives, because both handlers call it. The last Call, the
 * last text and the last TSError result sit in instance fields that every request overwrites.
 */
package com.torlerex.libraries.tsrestful.services;

import android.util.Log;

import com.torlerex.libraries.tserrormanager.TSError;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.libraries.tsrestful.TSRestfulSingleton;
import com.torlerex.libraries.tsrestful.interfaces.NetworkService;

import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TSRestfulService {

    /**
     * Builds the Retrofit Calls. The GET, body POST, string POST, URL-encoded POST and update
     * methods check it for null and report through onError instead of throwing. The three upload
     * methods call it without a check.
     */
    private final NetworkService networkService;

    /**
     * Set by the component's inject call in the constructor, not from a constructor argument. It
     * stays null until that call has run, and every response and failure path dereferences it.
     */
    @Inject
    TSError error;
    /**
     * Text of the most recent body or error body read by getResponse. Each response replaces it,
     * and it is handed straight to the callback.
     */
    private String convertedResponse;
    /**
     * Result of the most recent TSError.errorHandling call, replaced by each success, error
     * response or failure.
     */
    private TsErrorException responseFromErrorManager;
    /**
     * Last Call created by the GET and upload methods. The GET methods return it to the caller,
     * who may cancel it but cannot enqueue it again, since Retrofit allows a Call to run once.
     */
    private Call<ResponseBody> retroResponse;
    /**
     * Last Call created by the POST and update methods, returned to the caller the same way as
     * retroResponse.
     */
    private Call<ResponseBody> postResponse;

    /**
     * Keeps the given service, then injects the TSError field through the component held by
     * TSRestfulSingleton. That component must therefore be available when the service is
     * constructed.
     */
    public TSRestfulService(NetworkService networkService) {
        this.networkService = networkService;
        TSRestfulSingleton.getTsRestfulInstance().getTsRestfulComponent().inject(this);
    }

    /**
     * Handles failures that have no HTTP response, from Retrofit's onFailure or a failed body
     * read. TSError receives null text, status 0 and the throwable, and onError then receives the
     * original throwable with that result.
     */
    private void getError(Throwable t, boolean isTSErrorInfoNeeded, GetCallback callback, int requestCode) {
        responseFromErrorManager = error.errorHandling(isTSErrorInfoNeeded, null, 0, t);
        callback.onError(t, responseFromErrorManager, requestCode);
    }

    /**
     * Splits on isSuccessful, which is true for status 200 to 299. A success goes to
     * onErrorWithResponse only when the caller asked for TSError info and the result reports an
     * error or a code other than 200. Every other success goes to onSuccess. A non-2xx status
     * always goes to onErrorWithResponse.
     */
    private void getResponse(Response<ResponseBody> response, boolean isTSErrorInfoNeeded, GetCallback callback, int requestCode) {
        // Never assigned in this method, so TSError receives null as the throwable whenever an
        // HTTP response exists.
        Throwable throwable = null;

        if (response.isSuccessful()) {
            try {
                // The body is read here and is not cached, so it can only be read once; if the
                // read throws, the failure is reported through onError. A response without a
                // body gives an empty string.
                ResponseBody body = response.body();
                convertedResponse = body != null ? body.string() : "";
            } catch (IOException e) {
                Log.getStackTraceString(e);
                getError(e, isTSErrorInfoNeeded, callback, requestCode);
                return;
            }
            // TSError receives the body text and the real HTTP status, for example 200 with the
            // JSON text the server sent.
            responseFromErrorManager = error.errorHandling(isTSErrorInfoNeeded, convertedResponse, response.code(), throwable);
            // With isTSErrorInfoNeeded false, the result is computed but not used for routing, so
            // every 2xx reaches onSuccess. With it true, a result whose getCode is 201 goes to
            // onErrorWithResponse even though the HTTP call succeeded.
            if (isTSErrorInfoNeeded && (responseFromErrorManager.isHasError() || responseFromErrorManager.getCode() != 200)) {
                callback.onErrorWithResponse(convertedResponse, responseFromErrorManager, requestCode);
            } else {
                callback.onSuccess(convertedResponse, requestCode);
            }
        } else {
            // Non-2xx responses carry their text in errorBody, not body. This branch ends in
            // onErrorWithResponse whatever isTSErrorInfoNeeded is.
            try {
                convertedResponse = response.errorBody().string();
            } catch (IOException e) {
                // The read failure is not rethrown or reported. convertedResponse keeps the text
                // left by the previous response, and that value goes to TSError and the callback.
                Log.getStackTraceString(e);
            }
            responseFromErrorManager = error.errorHandling(isTSErrorInfoNeeded, convertedResponse, response.code(), throwable);
            callback.onErrorWithResponse(convertedResponse, responseFromErrorManager, requestCode);
        }
    }

    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    /** A multipart text field sent as plain text, not through the JSON converter. */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @NonNull
    private MultipartBody.Part preparePdfFilePart(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("pdf/*"), file);

        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    /**
     * Every request method follows this pattern. It asks networkService for a Call, enqueues it,
     * and returns it. If the service or the Call is null, onError runs at once on the caller's
     * thread and null is returned, so callers must accept a callback that fires before this method
     * returns.
     */
    public Call getRetro(String headerToken, String uri, int requestCode,
                         boolean isTSErrorInfoNeeded, GetCallback callback) {

        if (networkService != null) {
            retroResponse = networkService.getRetroResponse(headerToken, uri);
            if (retroResponse != null) {
                retroResponse.enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        getError(t, isTSErrorInfoNeeded, callback, requestCode);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                    }
                });
            } else {
                // No request was made, so the TsErrorException is built locally with the message
                // instead of coming from TSError.
                callback.onError(new Throwable("retroResponse is Null"), new TsErrorException("retroResponse is Null", null, 0, 0, true), requestCode);
                return null;
            }
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
            return null;
        }
        // Returns the Call that was just enqueued. It can be cancelled, but enqueuing it again
        // makes Retrofit throw.
        return retroResponse;
    }

    /**
     * Same flow as getRetro. The params map is handed to networkService as query arguments, so
     * each key and value pair becomes one query parameter, for example {"page":"2"} becomes
     * page=2.
     */
    public Call getRetroMapArguments(String headerToken, String uri, Map<String, String> params,
                                     int requestCode, boolean isTSErrorInfoNeeded, GetCallback callback) {
        if (networkService != null) {
            retroResponse = networkService.getRetroMapQueryArguments(headerToken, uri, params);
            if (retroResponse != null) {
                retroResponse.enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        getError(t, isTSErrorInfoNeeded, callback, requestCode);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                    }
                });
            } else {
                callback.onError(new Throwable("retroResponse is Null"), new TsErrorException("retroResponse is Null", null, 0, 0, true), requestCode);
                return null;
            }
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
            return null;
        }
        return retroResponse;
    }

    /**
     * Retrofit does not read these annotations here, because this class is not a service
     * interface. The four values are passed in order to the four-argument getRetroResponse.
     */
    public Call getRetroParams(String headerToken, @Url String primaryId, @Query("startDate") String startdateFrom,
                               @Query("endDate") String endDateTo, int requestCode, boolean isTSErrorInfoNeeded, GetCallback callback) {

        if (networkService != null) {
            retroResponse = networkService.getRetroResponse(headerToken, primaryId, startdateFrom, endDateTo);
            if (retroResponse != null) {
                retroResponse.enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        getError(t, isTSErrorInfoNeeded, callback, requestCode);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                    }
                });
            } else {
                callback.onError(new Throwable("retroResponse is Null"), new TsErrorException("retroResponse is Null", null, 0, 0, true), requestCode);
                return null;
            }
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
            return null;
        }
        return retroResponse;
    }

    /**
     * Sends one image part per file in list order, plus three plain-text fields. Unlike the
     * methods above, it checks nothing for null and returns no Call. The service, the Call it
     * builds and the files list must all be non-null, or an exception is thrown on the caller's
     * thread instead of reaching onError.
     */
    public void postMultipleImageResponse(String headerToken, String realUrlContent, String orderNumber, String filePurpose,
                                          String uploadedBy, List<File> files, int requestCode, boolean isTSErrorInfoNeeded, GetCallback callback) {
        List<MultipartBody.Part> parts = new ArrayList<>();

        // Two files give two parts, each named "file" and carrying its own file name. An empty
        // list gives no parts, and the text fields are still sent.
        for (int index = 0; index < files.size(); index++) {
            parts.add(prepareFilePart(Integer.toString(index), files.get(index)));
        }

        retroResponse = networkService.uploadMultipleImage(headerToken, realUrlContent, text(orderNumber), text(filePurpose), text(uploadedBy), parts);

        retroResponse.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                getError(t, isTSErrorInfoNeeded, callback, requestCode);
            }
        });
    }

    /**
     * The object goes to networkService to be written as the request body. The Call is kept in
     * postResponse, so retroResponse keeps any earlier GET.
     */
    public Call postRetroBody(String headerToken, String uri, Object object,
                              int requestCode, boolean isTSErrorInfoNeeded, GetCallback callback) {
        if (networkService != null) {
            postResponse = networkService.postRetroBody(headerToken, uri, object);
            if (postResponse != null) {
                postResponse.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        getError(t, isTSErrorInfoNeeded, callback, requestCode);
                    }
                });
            } else {
                callback.onError(new Throwable("retroResponse is Null"), new TsErrorException("retroResponse is Null", null, 0, 0, true), requestCode);
                return null;
            }
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
            return null;
        }
        return postResponse;
    }

    public void postRetroPdfFileUpload(String headerToken, String uri, String property, double rowId, File file, int requestCode,
                                       boolean isTSErrorInfoNeeded, GetCallback callback) {
        MultipartBody.Part body = preparePdfFilePart(file);

        retroResponse = networkService.uploadFile(headerToken, uri, text(property), rowId, body);

        retroResponse.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                getError(t, isTSErrorInfoNeeded, callback, requestCode);
            }
        });
    }

    /**
     * Takes no body argument. Only the header token and uri reach networkService.postRetroString.
     */
    public Call postRetroString(String headerToken, String uri, int requestCode,
                                boolean isTSErrorInfoNeeded, GetCallback callback) {
        if (networkService != null) {
            postResponse = networkService.postRetroString(headerToken, uri);
            if (postResponse != null) {
                postResponse.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        getError(t, isTSErrorInfoNeeded, callback, requestCode);
                    }
                });
            } else {
                callback.onError(new Throwable("retroResponse is Null"), new TsErrorException("retroResponse is Null", null, 0, 0, true), requestCode);
                return null;
            }
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
            return null;
        }
        return postResponse;
    }

    /**
     * The map goes to networkService as form fields, for example {"a":"1","b":"2"} for a
     * URL-encoded body.
     */
    public Call postRetroUrlEncoded(String headerToken, String uri, Map<String, String> body, int requestCode,
                                    boolean isTSErrorInfoNeeded, GetCallback callback) {
        if (networkService != null) {
            postResponse = networkService.postRetroUrlEncoded(headerToken, uri, body);
            if (postResponse != null) {
                postResponse.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        getError(t, isTSErrorInfoNeeded, callback, requestCode);
                    }
                });
            } else {
                callback.onError(new Throwable("retroResponse is Null"), new TsErrorException("retroResponse is Null", null, 0, 0, true), requestCode);
                return null;
            }
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
            return null;
        }
        return postResponse;
    }

    /**
     * Same as postMultipleImageResponse without the text fields. The same non-null preconditions
     * apply, and no Call is returned.
     */
    public void postUploadImagesResponse(String headerToken, String realUrlContent, List<File> files,
                                         int requestCode, boolean isTSErrorInfoNeeded, GetCallback callback) {
        List<MultipartBody.Part> parts = new ArrayList<>();

        for (int index = 0; index < files.size(); index++) {
            parts.add(prepareFilePart(Integer.toString(index), files.get(index)));
        }

        retroResponse = networkService.uploadImageFiles(headerToken, realUrlContent, parts);

        retroResponse.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                getError(t, isTSErrorInfoNeeded, callback, requestCode);
            }
        });
    }

    /**
     * Same flow as postRetroBody, but the Call comes from networkService.updateRetroCall.
     */
    public Call updateRetroCall(String headerToken, String uri, Object object, int requestCode,
                                boolean isTSErrorInfoNeeded, GetCallback callback) {
        if (networkService != null) {
            postResponse = networkService.updateRetroCall(headerToken, uri, object);
            if (postResponse != null) {
                postResponse.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        getError(t, isTSErrorInfoNeeded, callback, requestCode);
                    }
                });
            } else {
                callback.onError(new Throwable("retroResponse is Null"), new TsErrorException("retroResponse is Null", null, 0, 0, true), requestCode);
                return null;
            }
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
            return null;
        }
        return postResponse;
    }

    /**
     * Each request ends in one of these three methods, given the requestCode the caller passed in.
     * One callback object can therefore tell apart several requests in flight.
     */
    public interface GetCallback {

        /**
         * Receives the raw body text, which is empty when a 2xx response has no body.
         */
        void onSuccess(String response, int requestCode);

        /**
         * An HTTP response was received. The text is the body for a 2xx response or the error body
         * otherwise, and errorManager is TSError's result.
         */
        void onErrorWithResponse(String response, TsErrorException errorManager, int requestCode);

        /**
         * No usable response exists. Causes include a network failure, a failed body read on a
         * 2xx, or a null service or Call. In the null cases errorManager is built locally.
         */
        void onError(Throwable t, TsErrorException errorManager, int requestCode);
    }
}
