/*
 * One availability window whose start and end dates stay unparsed Strings, bound to the
 * AvailabilityStartDate and AvailabilityEndDate keys by @SerializedName. Nothing here checks that
 * the end comes after the start.
 */
package com.calsatro.appraisalmobile.data;

import com.google.gson.annotations.SerializedName;

public class ScheduleAvailabilityRange {

    @SerializedName("AvailabilityEndDate")
    private String availabilityEndDate;

    @SerializedName("AvailabilityStartDate")
    private String availabilityStartDate;

    public String getAvailabilityEndDate() {
        return availabilityEndDate;
    }

    public String getAvailabilityStartDate() {
        return availabilityStartDate;
    }

    public void setAvailabilityEndDate(String availabilityEndDate) {
        this.availabilityEndDate = availabilityEndDate;
    }

    public void setAvailabilityStartDate(String availabilityStartDate) {
        this.availabilityStartDate = availabilityStartDate;
    }
}
