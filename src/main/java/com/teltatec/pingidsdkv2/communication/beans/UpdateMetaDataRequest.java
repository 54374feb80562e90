/*
 * Request that posts newly built device metadata to /metadata with the type update_metadata.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.communication.models.AppData;
import com.teltatec.pingidsdkv2.communication.models.MetaData;
import com.teltatec.pingidsdkv2.communication.models.MobileModelData;
import com.teltatec.pingidsdkv2.communication.models.OsData;
import com.teltatec.pingidsdkv2.communication.models.PermissionsModel;

public class UpdateMetaDataRequest extends Request {

    @SerializedName("metadata")
    private MetaData metaData;

    /**
     * super fills the common fields first. fillMetaData then builds a new MetaData from OsData,
     * MobileModelData, AppData and PermissionsModel, and the last two of these read from the
     * context.
     */
    public UpdateMetaDataRequest(Context context) {
        super(context);
        fillMetaData(context);
    }

    private void fillMetaData(Context context) {
        metaData = new MetaData();
        metaData.setOs(new OsData());
        metaData.setModel(new MobileModelData());
        metaData.setApp(new AppData(context));
        metaData.setPermissionsModel(new PermissionsModel(context));
    }

    public MetaData getMetaData() {
        return metaData;
    }

    @Override
    public String getServicePostfix() {
        return "/metadata";
    }

    @Override
    public String getRequestType() {
        return "update_metadata";
    }
}
