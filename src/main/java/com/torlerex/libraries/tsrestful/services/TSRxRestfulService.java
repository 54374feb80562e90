/*
 * Runs REST calls as RxJava streams from RxNetworkService and delivers each outcome to a
 * GetCallback tagged with the caller's requestCode. Each public method subscribes on the io
 * scheduler and observes on the Android main thread, so getResponse, getError and the callback all
 * run on the main thread. The routing matches TSRestfulService: TSError judges each response and
 * picks onSuccess, onErrorWithResponse or onError. The Disposable from onSubscribe is not kept,
 * and nothing is returned to cancel with. The text, the result and the throwable live in instance
 * fields shared by every request.
 */
package com.torlerex.libraries.tsrestful.services;

import android.util.Log;

import com.torlerex.libraries.tserrormanager.TSError;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.libraries.tsrestful.TSRestfulSingleton;
import com.torlerex.libraries.tsrestful.interfaces.RxNetworkService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class TSRxRestfulService {

    /**
     * Each public method checks it for null. When it is null, onError runs at once on the calling
     * thread, not the main thread, and no stream is built.
     */
    private RxNetworkService networkService;

    /**
     * Set by the component's inject call in the constructor, and needed by both response handlers.
     */
    @Inject
    TSError error;
    private String convertedResponse;
    private TsErrorException responseFromErrorManager;
    /**
     * Not assigned anywhere in this class, so TSError always receives null as the throwable for
     * HTTP responses.
     */
    private Throwable throwable;

    /**
     * Injects the TSError field through the component held by TSRestfulSingleton. That component
     * must be available when the service is constructed.
     */
    public TSRxRestfulService(RxNetworkService networkService) {
        this.networkService = networkService;
        TSRestfulSingleton.getTsRestfulInstance().getTsRestfulComponent().inject(this);
    }

    /**
     * Used for stream errors and failed body reads. TSError receives null text and status 0, and
     * onError receives the original throwable.
     */
    private void getError(Throwable t, boolean isTSErrorInfoNeeded, GetCallback callback, int requestCode) {
        responseFromErrorManager = error.errorHandling(isTSErrorInfoNeeded, null, 0, t);
        callback.onError(t, responseFromErrorManager, requestCode);
    }

    /**
     * For 2xx responses, onErrorWithResponse is chosen only when TSError info was asked for and
     * the result has an error or a code other than 200. For example, 200 with isTSErrorInfoNeeded
     * false always reaches onSuccess.
     */
    private void getResponse(Response<ResponseBody> response, boolean isTSErrorInfoNeeded, GetCallback callback, int requestCode) {
        if (response.isSuccessful()) {
            try {
                // A failed read is reported through onError, because convertedResponse is shared
                // between requests and would still hold the previous response's text.
                convertedResponse = response.body().string();
            } catch (IOException e) {
                getError(e, isTSErrorInfoNeeded, callback, requestCode);
                return;
            }
            responseFromErrorManager = error.errorHandling(isTSErrorInfoNeeded, convertedResponse, response.code(), throwable);
            if (isTSErrorInfoNeeded && (responseFromErrorManager.isHasError() || responseFromErrorManager.getCode() != 200)) {
                callback.onErrorWithResponse(convertedResponse, responseFromErrorManager, requestCode);
            } else {
                callback.onSuccess(convertedResponse, requestCode);
            }
        } else {
            try {
                convertedResponse = response.errorBody().string();
            } catch (IOException e) {
                // The read failure is not rethrown. convertedResponse keeps the previous text, and
                // that text is passed on.
                Log.getStackTraceString(e);
            }
            responseFromErrorManager = error.errorHandling(isTSErrorInfoNeeded, convertedResponse, response.code(), throwable);
            callback.onErrorWithResponse(convertedResponse, responseFromErrorManager, requestCode);
        }
    }

    /**
     * A non-2xx status arrives through onNext as a Response, not through onError, because the
     * stream emits Response objects. onError sees only transport or stream failures.
     */
    public void getRxResponse(String headerToken, String uri, int requestCode, boolean isTSErrorInfoNeeded, GetCallback callback) {
        if (networkService != null) {
            networkService.getRxResponse(headerToken, uri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ResponseBody>>() {
                        // The Disposable is dropped, so the subscription runs until the stream
                        // ends.
                        @Override
                        public void onSubscribe(@NonNull  Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull Response<ResponseBody> response) {
                            getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            getError(t, isTSErrorInfoNeeded, callback, requestCode);
                        }

                        // Nothing is needed here, because the callback has already been called
                        // from onNext or onError.
                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
        }
    }

    /**
     * Same flow as getRxResponse. The object goes to networkService to be written as the request
     * body.
     */
    public void postRxBody(String headerToken, String uri, Object object, int requestCode, boolean isTSErrorInfoNeeded, GetCallback callback) {
        if (networkService != null) {
            networkService.postRxBody(headerToken, uri, object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull Response<ResponseBody> response) {
                            getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            getError(t, isTSErrorInfoNeeded, callback, requestCode);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
        }
    }

    /**
     * Same flow with no body argument. Only the header token and uri reach
     * networkService.postRxString.
     */
    public void postRxString(String headerToken, String uri, int requestCode, boolean isTSErrorInfoNeeded, GetCallback callback) {
        if (networkService != null) {
            networkService.postRxString(headerToken, uri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(Response<ResponseBody> response) {
                            getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                        }

                        @Override
                        public void onError(Throwable t) {
                            getError(t, isTSErrorInfoNeeded, callback, requestCode);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
        }
    }

    /**
     * Same flow. The map goes to networkService as URL-encoded form fields.
     */
    public void postRxUrlEncoded(String headerToken, String uri, Map<String, String> body, int requestCode, boolean isTSErrorInfoNeeded, GetCallback callback) {
        if (networkService != null) {
            networkService.postRxUrlEncoded(headerToken, uri, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(Response<ResponseBody> response) {
                            getResponse(response, isTSErrorInfoNeeded, callback, requestCode);
                        }

                        @Override
                        public void onError(Throwable t) {
                            getError(t, isTSErrorInfoNeeded, callback, requestCode);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            callback.onError(new Throwable("networkService is Null"), new TsErrorException("networkService is Null", null, 0, 0, true), requestCode);
        }
    }

    /**
     * Has the same three methods as TSRestfulService.GetCallback but is a separate type, so an
     * implementation of one is not accepted by the other service.
     */
    public interface GetCallback {

        void onSuccess(String response, int requestCode);

        void onErrorWithResponse(String response, TsErrorException errorManager, int requestCode);

        void onError(Throwable t, TsErrorException errorManager, int requestCode);
    }
}
