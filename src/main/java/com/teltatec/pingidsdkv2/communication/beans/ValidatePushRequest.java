/*
 * Request carrying only the common fields. Its endpoint suffix and type are both null, and the
 * package-private constructor limits creation to this package.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

public class ValidatePushRequest extends Request {

    ValidatePushRequest(Context context) {
        super(context);
    }

    @Override
    public String getServicePostfix() {
        return null;
    }

    @Override
    public String getRequestType() {
        return null;
    }
}
