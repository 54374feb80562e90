/*
 * Wraps the single link that the JSON carries under "push.check". It is parcelled by nesting that
 * PingOneLinkModel through writeValue and reading it back with readValue, so the link survives
 * being passed between components.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PingOneLinksModel implements Parcelable {

    @SerializedName("push.check")
    private PingOneLinkModel linkModel;

    public PingOneLinksModel(PingOneLinkModel linkModel) {
        this.linkModel = linkModel;
    }

    public PingOneLinkModel getLinkModel() {
        return linkModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag, and for a Parcelable its class name, before the link
        // itself. A null link therefore round-trips as null.
        dest.writeValue(linkModel);
    }

    protected PingOneLinksModel(Parcel in) {
        // The class loader lets readValue find PingOneLinkModel by the class name that writeValue
        // stored.
        linkModel = (PingOneLinkModel)in.readValue(PingOneLinkModel.class.getClassLoader());
    }

    public static final Creator<PingOneLinksModel> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new PingOneLinksModel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new PingOneLinksModel[size];
        }

    };
}
