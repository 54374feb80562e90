/*
 * Holds an authentication timeout's duration and start time, filled either by Gson from the
 * duration and startedAt keys or by the public constructor. It can be passed between Android
 * components as a Parcelable. The parcel constructor reads an int and then a long, in the same
 * order writeToParcel writes them, so the two must change together.
 */
package com.teltatec.pingidsdkv2.communication.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PingOneAuthTimeout implements Parcelable {

    protected PingOneAuthTimeout(Parcel in) {
        duration = in.readInt();
        startedAt = in.readLong();
    }

    public static final Creator<PingOneAuthTimeout> CREATOR = new Creator<PingOneAuthTimeout>() {
        @Override
        public PingOneAuthTimeout createFromParcel(Parcel in) {
            return new PingOneAuthTimeout(in);
        }

        @Override
        public PingOneAuthTimeout[] newArray(int size) {
            return new PingOneAuthTimeout[size];
        }
    };

    @SerializedName(value = PingOneDataModel.JSON.TIMEOUT.DURATION)
    private Integer duration;


    @SerializedName(value = PingOneDataModel.JSON.TIMEOUT.STARTED_AT)
    private Long startedAt;

    /* Set/Get Logic */
    public Integer getDuration() {
        return duration;
    }

    public Long getStartedAt() {
        return startedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeInt and writeLong unbox the Integer and the Long, so both must be non-null before
        // the object is written to a parcel.
        parcel.writeInt(duration);
        parcel.writeLong(startedAt);
    }

    public PingOneAuthTimeout(Integer duration, Long startedAt) {
        this.duration = duration;
        this.startedAt = startedAt;
    }
}
