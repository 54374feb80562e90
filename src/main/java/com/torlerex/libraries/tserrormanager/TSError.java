package com.torlerex.libraries.tserrormanager;


import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class TSError {
    private boolean mHasError;
    private int mErrorType;
    private String mErrorMessage;
    private String mErrorTypeString;
    private JSONObject jobj;
    private TsErrorException tsErrorException;

    /**
     * This method will called error type with error handled message
     * if we are getting error message from server side
     * by using errorType the apis are going to be handled
     *
     * @param checkMessage Check message corresponding flag
     * @param strErrorType Error type
     * @param errorType Exact error corresponding Error type
     * @param Exception Exception from server
     * @return Constructed TsException with error details
     */
    public TsErrorException errorHandling(boolean checkMessage, String strErrorType, int errorType, Throwable Exception) {

        if (strErrorType != null) {
            tsErrorException = returnError(checkMessage,strErrorType, errorType);
        } else if (Exception instanceof IOException) {
            tsErrorException = TsErrorException.networkError((IOException) Exception);
        } else if (Exception instanceof TimeoutException) {
            tsErrorException = TsErrorException.timeoutError((TimeoutException) Exception);
        } else if (Exception != null) {
            tsErrorException = TsErrorException.unexpectedError(Exception);
        } else
        {
            tsErrorException = TsErrorException.unexpectedError(new Throwable("Unexpected Error"));
        }

        return tsErrorException;
    }

    /**
     * This method is used to check the string is a valid json object or not
     * @param jsonInString string
     * @return valid or not
     */
    public boolean isJSONValid(String jsonInString) {
        Gson gson = new Gson();
        if (jsonInString != null) {
            try {
                return gson.fromJson(jsonInString, Object.class) instanceof Map;
            } catch (JsonSyntaxException ex) {
                // A syntax error ends in the false return below.
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * return this method will get error message string from the server and parse to receive Error message.
     * @param strErrorType Json or string converted from server
     * @return constructed error message with code
     */
    public TsErrorException returnError(boolean checkMessage,String strErrorType, int typeOfErro) {
        try {
            // 404 always uses the fixed text and never reads the body.
            if (typeOfErro == ErrorConstant.TSErrorCode404)
            {
                mErrorMessage = ErrorConstant.TSErrorMessage404;
                mHasError = true;
                mErrorTypeString = ErrorConstant.TSErrorMessage404;
                mErrorType = typeOfErro;
            } else if (typeOfErro == ErrorConstant.TSErrorCode401)
            {
                // For 401, 500, 502 and 302, a top-level "Message" in the body replaces the
                // default text only when checkMessage is true. That branch returns early with its
                // own exception, but the shared construction below still runs and overwrites it
                // with the same fields.
                tsErrorException = checkingErrorForErrorCodes(strErrorType, ErrorConstant.ErrorMessage401, checkMessage, typeOfErro);
            } else if (typeOfErro == ErrorConstant.TSErrorCode500)
            {
                tsErrorException = checkingErrorForErrorCodes(strErrorType, ErrorConstant.TSErrorMessage500, checkMessage, typeOfErro);
            } else if (typeOfErro == ErrorConstant.TSErrorCode502)
            {
                tsErrorException = checkingErrorForErrorCodes(strErrorType, ErrorConstant.TSErrorResponse, checkMessage, typeOfErro);
            } else if (typeOfErro == ErrorConstant.TSErrorCode302)
            {
                tsErrorException = checkingErrorForErrorCodes(strErrorType, ErrorConstant.TSErrorMessage302, checkMessage, typeOfErro);
            } else
            {
                if (checkMessage) {
                    if (isJSONValid(strErrorType))
                    {
                        jobj = new JSONObject(strErrorType);
                        JSONObject jResponse;
                        if (jobj.has("ErrorInfo"))
                        {
                            jResponse = jobj.getJSONObject("ErrorInfo");
                            if (jResponse != null)
                            {
                                // getBoolean and getInt throw JSONException when the key is
                                // missing, and that is rethrown unchecked below.
                                mHasError = jResponse.getBoolean("HasError");
                                mErrorType = jResponse.getInt("ErrorType");
                                // Server error type 7 always shows the 401 text, even if the body
                                // carries its own message.
                                if (mErrorType == 7) {
                                    mErrorMessage = ErrorConstant.TSErrorMessage401;
                                } else
                                    if (!jResponse.isNull("ErrorMessage")) {
                                        mErrorMessage = jResponse.getString("ErrorMessage");
                                    } else {
                                        mErrorMessage = ErrorConstant.TSErrorMessageUnknown;
                                    }
                                if (!jResponse.isNull("ErrorTypeString")) {
                                    mErrorTypeString = jResponse.getString("ErrorTypeString");
                                } else {
                                    mErrorTypeString = ErrorConstant.TSErrorMessageUnknown;
                                }
                            }
                        } else if (jobj.has("HasError")) {
                            mHasError = jobj.getBoolean("HasError");
                            mErrorType = jobj.getInt("ErrorType");
                            if (mErrorType == 7) {
                                mErrorMessage = ErrorConstant.TSErrorMessage401;
                            } else if (!jobj.isNull("ErrorMessage")) {
                                mErrorMessage = jobj.getString("ErrorMessage");
                            } else {
                                mErrorMessage = ErrorConstant.TSErrorMessageUnknown;
                            }
                            if (!jobj.isNull("ErrorTypeString")) {
                                mErrorTypeString = jobj.getString("ErrorTypeString");
                            } else {
                                mErrorTypeString = ErrorConstant.TSErrorMessageUnknown;
                            }
                        } else
                        {
                            mHasError = false;
                        }
                    } else {
                        mErrorMessage = ErrorConstant.TSErrorMessageUnknown;
                        mHasError = true;
                        mErrorTypeString = ErrorConstant.TSErrorMessageUnknown;
                        mErrorType = typeOfErro;
                    }
                } else {
                    mErrorMessage = ErrorConstant.TSErrorMessageUnknown;
                    mHasError = true;
                    mErrorTypeString = ErrorConstant.TSErrorMessageUnknown;
                    mErrorType = typeOfErro;
                }
            }

            tsErrorException = new TsErrorException(mErrorMessage, mErrorTypeString, typeOfErro, mErrorType, mHasError);
            return tsErrorException;
        } catch (JSONException ex) {
            // Malformed structure in otherwise valid JSON escapes as an unchecked
            // RuntimeException, not a TsErrorException.
            throw new RuntimeException(ex);
        }
    }

    /**
     * This method will check the error code corresponding check message and message.
     * @param strErrorType Actual error type from server
     * @param message Error message provided by default use case
     * @param checkMessage Check message corresponding flag
     * @param errorType Exact error corresponding Error type
     * @return Constructed ts error with error details
     */
    private TsErrorException checkingErrorForErrorCodes(String strErrorType, String message, boolean checkMessage, int errorType) {
        if (isJSONValid(strErrorType)) {
            try {
                jobj = new JSONObject(strErrorType);
                if( checkMessage) {
                    if (jobj.has("Message")) {
                        mHasError = true;
                        mErrorType = errorType;
                        mErrorMessage = jobj.getString("Message");
                        mErrorTypeString = jobj.getString("Message");
                    }
                    else {
                        mErrorMessage = message;
                        mHasError = true;
                        mErrorTypeString = message;
                        mErrorType = errorType;
                    }
                }
                else {
                    mErrorMessage = message;
                    mHasError = true;
                    mErrorTypeString = message;
                    mErrorType = errorType;
                }
            } catch (JSONException ex) {
                throw new RuntimeException(ex);
            }

        } else {
            mErrorMessage = message;
            mHasError = true;
            mErrorTypeString = message;
            mErrorType = errorType;
        }
        return new TsErrorException(mErrorMessage, mErrorTypeString, errorType, mErrorType, mHasError);
    }

}
