/*
 * Carries one link: a URL read by Gson from "href" and a content type read from "content-type". It
 * implements Parcelable so Android components can pass it to each other, which means the write
 * steps and the read steps must stay in matching order.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PingOneLinkModel implements Parcelable {

    //region Private Fields
    @SerializedName("href")
    private String url;
    @SerializedName("content-type")
    private String contentType;
    //endregion

    public PingOneLinkModel(String url, String contentType) {
        this.url = url;
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A Parcel stores values by position, not by name. Writing url before contentType must
        // match the read order in the Parcel constructor, or the two fields come back swapped.
        dest.writeString(url);
        dest.writeString(contentType);

    }

    protected PingOneLinkModel(Parcel in) {

        url = in.readString();
        contentType = in.readString();

    }

    /**
     * Android calls createFromParcel to rebuild an instance when it unparcels one. It calls
     * newArray to allocate a typed array of this class.
     */
    public static final Creator<PingOneLinkModel> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {

            return new PingOneLinkModel(in);
        }

        @Override
        public Object[] newArray(int size) {

            return new PingOneLinkModel[size];
        }

    };
}
