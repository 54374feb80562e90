/*
 * Wraps a pairing key so it can move between Android components as a Parcelable and later be
 * passed to the SDK's static pair call from either approve overload. The key is the only state, so
 * writeToParcel and the Parcel constructor each handle exactly that one string.
 */
package com.teltatec.pingidsdkv2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class defines a pairing object associated with the {@link PingOne} class.
 */
public class PairingObject implements Parcelable {

    private String pairingKey;

    public PairingObject(String pairingKey) {
        this.pairingKey = pairingKey;
    }

    public void approve(Context context, PingOne.PingOneSDKPairingCallback callback) {
        PingOne.pair(context, pairingKey, callback);
    }

    @Deprecated
    public void approve(Context context, PingOne.PingOneSDKCallback callback) {
        PingOne.pair(context, pairingKey, callback);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pairingKey);
    }

    /**
     * Reads back the single string written by writeToParcel; a key written as null comes back as
     * null.
     */
    protected PairingObject(Parcel in) {
        this.pairingKey = in.readString();
    }

    public static final Creator<PairingObject> CREATOR = new Creator<PairingObject>() {
        @Override
        public PairingObject createFromParcel(Parcel source) {
            return new PairingObject(source);
        }

        @Override
        public PairingObject[] newArray(int size) {
            return new PairingObject[size];
        }
    };
}
