/*
 * Maps one schedule day from JSON: the "Date" text and its "Availability" list of time slots, plus
 * a list of errors.
 */
package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppraisalScheduleModel {

    @SerializedName("Date")
    @Expose
    public String date = null;
    private List<ErrorModel> errorModelArrayList = null;

    @SerializedName("Availability")
    @Expose
    public List<TimesModel> availabilityList = null;

    public List<TimesModel> getAvailabilityList() {
        return availabilityList;
    }

    /**
     * Takes an ArrayList, though the field and getter use List.
     */
    public void setAvailabilityList(ArrayList<TimesModel> availabilityList) {
        this.availabilityList = availabilityList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ErrorModel> getErrorModelArrayList() {
        return errorModelArrayList;
    }

    public void setErrorModelArrayList(List<ErrorModel> errorModelArrayList) {
        this.errorModelArrayList = errorModelArrayList;
    }
}
