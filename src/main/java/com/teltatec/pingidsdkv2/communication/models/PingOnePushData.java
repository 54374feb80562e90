/*
 * Describes one push notification: its type, a client context string, its links and a timeout.
 * Gson fills it from JSON keys such as "_links" and "client-context". As a Parcelable it can cross
 * component boundaries: the two strings are written directly, and the nested PingOneLinksModel and
 * PingOneAuthTimeout go through writeValue, to be rebuilt in the same order by the Parcel
 * constructor.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PingOnePushData implements Parcelable {

    //region Private Fields
    @SerializedName("type")
    private String pushType;
    @SerializedName("client-context")
    private String clientContext;
    @SerializedName("_links")
    private PingOneLinksModel pingOneLinksModel;
    @SerializedName("timeout")
    private PingOneAuthTimeout timeout;
    //endregion

    public PingOnePushData(String pushType,String clientContext,
    PingOneLinksModel pingOneLinksModel, PingOneAuthTimeout timeout) {

        this.pushType = pushType;
        this.clientContext = clientContext;
        this.pingOneLinksModel = pingOneLinksModel;
        this.timeout = timeout;
    }

    //region Getters

    public String getClientContext() {
        return clientContext;
    }

    public PingOneLinksModel getPingOneLinksModel() {
        return pingOneLinksModel;
    }

    public String getPushType() {
        return pushType;
    }

    public PingOneAuthTimeout getTimeout() {
        return timeout;
    }
    //endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The four writes are read back in this same order in the Parcel constructor. Reordering
        // either side shifts every later value into the wrong field.
        dest.writeString(pushType);
        dest.writeString(clientContext);
        dest.writeValue(pingOneLinksModel);
        // writeValue only accepts types that Parcel knows, such as Parcelable or Serializable.
        // PingOneAuthTimeout must be one of these, or this call throws.
        dest.writeValue(timeout);

    }

    protected PingOnePushData(Parcel in) {

        this.pushType = in.readString();
        this.clientContext = in.readString();
        // Each class loader lets readValue resolve the class name that writeValue stored. A value
        // written as null comes back as null.
        pingOneLinksModel = (PingOneLinksModel)in.readValue(PingOneLinksModel.class.getClassLoader());
        timeout = (PingOneAuthTimeout) in.readValue(PingOneAuthTimeout.class.getClassLoader());

    }

    public static final Creator<PingOnePushData> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {

            return new PingOnePushData(in);
        }

        @Override
        public Object[] newArray(int size) {

            return new PingOnePushData[size];
        }

    };
}
