package com.teltatec.pingidsdkv2;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * Object representing a PingOne SDK error.
 */
@Keep
public class PingOneSDKError {

    private final String message;
    private final int code;
    /**
     * Always empty after construction; callers fill it through the live map that getUserInfo
     * returns.
     */
    private final Map<String, String> userInfo = new HashMap<>();

    /**
     * Class constructor.
     * <p>
     * Instances of this class should only be created by the SDK.
     *
     * @param code The error code. Use to differentiate one type of error from another.
     * @param message The error description.
     */
    public PingOneSDKError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Retrieve the error code.
     *
     * @return The error code.
     */
    public int getCode() {
        return code;
    }

    /**
     * Retrieve the error description.
     *
     * @return The error description.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Retrieve the user info parameters.
     *
     * @return The user info parameters.
     */
    public Map<String, String> getUserInfo() {
        // The internal mutable map itself, so changes by callers show up in toString.
        return userInfo;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Gives output such as: Code=10 "message" UserInfo={ k=v}.
        stringBuilder.append("Code").append("=").append(code).append(" ");
        stringBuilder.append("\"").append(message).append("\"");
        // The UserInfo part is left out when the map is empty; HashMap order makes key order vary.
        if (!userInfo.isEmpty()){
            stringBuilder.append(" UserInfo={");
            for(String key:userInfo.keySet()){
                stringBuilder.append(" ").append(key).append("=").append(userInfo.get(key));
            }
            stringBuilder.append("}");
        }
        return stringBuilder.toString();
    }
}
