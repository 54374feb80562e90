/*
 * Wraps a MobilePayloadApplication under the key application, created eagerly so that each
 * instance already has an object to fill.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class MobilePayloadMetaData {
    @SerializedName(value = PingOneDataModel.JSON.METADATA.APP_CLASS_NAME)
    MobilePayloadApplication mobilePayloadApplication = new MobilePayloadApplication();

}
