/*
 * Gson target for a device record, holding an id and a status string, nested user, application,
 * environment and logs objects, and created and updated times, each under a DEVICE key. The class
 * exposes only getters, so the values come from deserialization. createdAt and updatedAt are
 * primitive longs and read as 0 when the JSON leaves them out, while the object fields stay null.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class PingOneDeviceModel {

    @SerializedName(value = PingOneDataModel.JSON.DEVICE.ID)
    private String id;

    @SerializedName(value = PingOneDataModel.JSON.DEVICE.DEVICE_USER)
    private PingOneUserModel user;

    @SerializedName(value = PingOneDataModel.JSON.DEVICE.DEVICE_APPLICATION)
    private PingOneApplicationModel application;

    @SerializedName(value = PingOneDataModel.JSON.DEVICE.DEVICE_ENVIRONMENT)
    private PingOneEnvironmentModel environment;

    @SerializedName(value = PingOneDataModel.JSON.DEVICE.DEVICE_STATUS)
    private String status;

    @SerializedName(value = PingOneDataModel.JSON.DEVICE.DEVICE_LOGS)
    private PingOneLogsModel log;

    @SerializedName(value = PingOneDataModel.JSON.DEVICE.DEVICE_CREATED)
    private long createdAt;

    @SerializedName(value = PingOneDataModel.JSON.DEVICE.DEVICE_UPDATED)
    private long updatedAt;

    public PingOneApplicationModel getApplication() {
        return application;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public PingOneEnvironmentModel getEnvironment() {
        return environment;
    }

    public String getId() {
        return id;
    }

    public PingOneLogsModel getLog() {
        return log;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public PingOneUserModel getUser() {
        return user;
    }
}
