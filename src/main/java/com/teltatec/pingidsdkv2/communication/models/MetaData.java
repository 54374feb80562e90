/*
 * Describes the device and the host app as the inner metadata object that MetaDataObject
 * serializes. Scalar fields get their values when the object is created, either from the platform
 * (locale tag, manufacturer) or from fixed defaults. The app, model, os and permission blocks
 * start null and are filled through setters in MetaDataObject's constructor. Gson writes each
 * field under its SerializedName key and leaves out blocks that are still null.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class MetaData {

    @SerializedName(value = PingOneDataModel.JSON.METADATA.APP_CLASS_NAME)
    private AppData app;

    /**
     * This value is fixed and has no setter, so every instance reports 2.0.
     */
    @SerializedName(value = PingOneDataModel.JSON.METADATA.API_VERSION)
    private String apiVersion = "2.0";

    /**
     * Captured once per instance from the JVM default locale as a BCP 47 tag, for example en-US,
     * so a later locale change does not show in an existing object.
     */
    @SerializedName(value = PingOneDataModel.JSON.METADATA.DEVICE_LOCALE)
    private String deviceLocale = Locale.getDefault().toLanguageTag();

    /**
     * Nothing in this class assigns deviceName, so it is null unless deserialized, and Gson then
     * leaves out the name key.
     */
    @SerializedName(value = PingOneDataModel.JSON.METADATA.NAME)
    private String deviceName;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.MANUFACTURER)
    private String manufacturer = Build.MANUFACTURER;

    /**
     * Set to TRUE when the object is created and never changed by this class.
     */
    @SerializedName(value = PingOneDataModel.JSON.METADATA.IS_LOCK_ENABLED)
    private Boolean isLock = Boolean.TRUE;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.MODEL_CLASS_NAME)
    private MobileModelData model;

    @SerializedName(value = PingOneDataModel.JSON.METADATA.OS_CLASS_NAME)
    private OsData os;

    /**
     * Default version string, which setSdkVersion can replace before serialization.
     */
    @SerializedName(value = PingOneDataModel.JSON.METADATA.SDK_VERSION)
    private String sdkVersion = "1.6.0(7030)";

    @SerializedName(value = PingOneDataModel.JSON.METADATA.PERMISSIONS_CLASS_NAME)
    private PermissionsModel permissionsModel;

    public String getApiVersion() {
        return apiVersion;
    }

    public AppData getApp() {
        return app;
    }

    public String getDeviceLocale() {
        return deviceLocale;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Boolean getLock() {
        return isLock;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public MobileModelData getModel() {
        return model;
    }

    public OsData getOs() {
        return os;
    }

    public PermissionsModel getPermissionsModel() {
        return permissionsModel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setApp(AppData app) {
        this.app = app;
    }

    public void setModel(MobileModelData model) {
        this.model = model;
    }

    public void setOs(OsData os) {
        this.os = os;
    }

    public void setPermissionsModel(PermissionsModel permissionsModel) {
        this.permissionsModel = permissionsModel;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
