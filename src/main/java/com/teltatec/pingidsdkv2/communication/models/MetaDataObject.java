/*
 * Builds the complete device metadata tree and turns it into JSON. The constructor attaches fresh
 * os, app, model and permission blocks to a new MetaData, and toJsonString writes the whole tree
 * under a top-level metadata key.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class MetaDataObject {

    @SerializedName(value = PingOneDataModel.JSON.METADATA_CLASS)
    private MetaData metaData;

    public MetaDataObject(Context context) {
        metaData = new MetaData();
        metaData.setOs(new OsData());
        metaData.setApp(new AppData(context));
        metaData.setModel(new MobileModelData());
        metaData.setPermissionsModel(new PermissionsModel(context));
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
