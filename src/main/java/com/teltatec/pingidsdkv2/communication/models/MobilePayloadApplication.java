/*
 * Holds the bundleId entry of a request payload's metadata, and MobilePayload sets this
 * package-private field directly.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class MobilePayloadApplication {

    @SerializedName(value = PingOneDataModel.JSON.METADATA.APP.APP_BUNDLE_ID)
    String applicationBundleId;
}
