/*
 * Gson model for one log entry, holding a level, a status, a support ID and a receive time. If
 * "receivedAt" is absent, receivedAt keeps its default of 0, and any missing string stays null.
 */
package com.teltatec.pingidsdkv2.communication.models;

import com.google.gson.annotations.SerializedName;

public class PingOneLogsModel {

    //region Private Fields
    @SerializedName("level")
    private String level;
    @SerializedName("receivedAt")
    private long receivedAt;
    @SerializedName("status")
    private String status;
    @SerializedName("supportId")
    private String supportId;
    //endregion

    public String getLevel() {
        return level;
    }

    public long getReceivedAt() {
        return receivedAt;
    }

    public String getStatus() {
        return status;
    }
    public String getSupportId() { return supportId; }
}
