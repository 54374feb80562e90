/*
 * Holds one reservation's reserved and expiration date-times as raw strings mapped from JSON by
 * Gson; nothing here parses them or compares them to each other.
 */
package com.calsatro.appraisalmobile.data;

import com.google.gson.annotations.SerializedName;

public class AppointmentReservation {
    @SerializedName("ExpirationDateTime")
    private String expirationDateTime;
    @SerializedName("ReservedDateTime")
    private String reservedDateTime;

    public String getExpirationDateTime() {
        return this.expirationDateTime;
    }

    public String getReservedDateTime() {
        return this.reservedDateTime;
    }

    public void setExpirationDateTime(String expirationDateTime) {
        this.expirationDateTime = expirationDateTime;
    }

    public void setReservedDateTime(String reservedDateTime) {
        this.reservedDateTime = reservedDateTime;
    }
}
