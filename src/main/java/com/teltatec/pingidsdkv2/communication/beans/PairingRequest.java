/*
 * Request body that starts a pairing, posted to /pairings with the activation code sent as
 * pairingKey. The constructor gathers everything else: the common Request fields, a push token
 * from j_2.a().k, a marketing name from j_2.a().w, and a metadata block of OS, model, app and
 * permission data. Later setters can swap the code or the device data before the request is
 * serialized.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.teltatec.pingidsdkv2.communication.models.AppData;
import com.teltatec.pingidsdkv2.communication.models.InstalledApplicationModel;
import com.teltatec.pingidsdkv2.communication.models.MetaData;
import com.teltatec.pingidsdkv2.communication.models.MobileDeviceData;
import com.teltatec.pingidsdkv2.communication.models.MobileModelData;
import com.teltatec.pingidsdkv2.communication.models.OsData;
import com.teltatec.pingidsdkv2.communication.models.PermissionsModel;
import com.teltatec.pingidsdkv2.j_2;

public class PairingRequest extends Request {

    private static final String PAIRING_REQUEST_URL_POSTFIX = "/pairings";

    @SerializedName("pairingKey")
    private String activationCode;

    /**
     * Created by the field initializer, which runs after super and before the constructor body, so
     * the marketing name can be set on it there.
     */
    @SerializedName("mobileDevice")
    private MobileDeviceData mobileDeviceData = new MobileDeviceData();

    @SerializedName("installedApplication")
    private InstalledApplicationModel installedApplicationModel = new InstalledApplicationModel();

    @SerializedName("metadata")
    private MetaData metaData;

    public PairingRequest(Context context, String activationCode) {
        super(context);
        this.activationCode = activationCode;
        installedApplicationModel.setInstalledApplicationPushToken(j_2.a().k(context));
        mobileDeviceData.setMarketingName(j_2.a().w(context));
        fillMetaData(context);
    }

    /**
     * Builds a new MetaData on each call from the same four parts that UpdateMetaDataRequest uses,
     * so both requests send metadata in one shape.
     */
    private void fillMetaData(Context context) {
        metaData = new MetaData();
        metaData.setOs(new OsData());
        metaData.setModel(new MobileModelData());
        metaData.setApp(new AppData(context));
        metaData.setPermissionsModel(new PermissionsModel(context));
    }

    public String getActivationCode() {
        return activationCode;
    }

    public InstalledApplicationModel getInstalledApplicationModel() {
        return installedApplicationModel;
    }

    public MetaData getMetaData() {
        return metaData;
    }
    public MobileDeviceData getMobileDeviceData() {
        return mobileDeviceData;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    /**
     * Replacing the device data drops the marketing name set by the constructor unless the new
     * object carries one.
     */
    public void setMobileDeviceData(MobileDeviceData mobileDeviceData) {
        this.mobileDeviceData = mobileDeviceData;
    }

    @Override
    public String getServicePostfix() {
        return PAIRING_REQUEST_URL_POSTFIX;
    }

    @Override
    public String getRequestType() {
        return "pairing";
    }
}
