/*
 * Request with only the common Request fields, posted to /deviceInfo with the type name devices.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

public class DevicesRequest extends Request {

    public DevicesRequest(Context context) {
        super(context);
    }

    @Override
    public String getServicePostfix() {
        return "/deviceInfo";
    }

    @Override
    public String getRequestType() {
        return "devices";
    }
}
