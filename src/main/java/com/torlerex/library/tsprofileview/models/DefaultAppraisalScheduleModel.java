/*
 * Maps one weekday of the default schedule from JSON: the "DayOfTheWeekCode" text and its
 * "Availability" list of time slots, with a list of errors alongside.
 */
package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DefaultAppraisalScheduleModel {

    @SerializedName("DayOfTheWeekCode")
    @Expose
    public String dayOfTheWeek;

    @SerializedName("Availability")
    @Expose
    public ArrayList<TimesModel> defaultAvailabilityList;

     public ArrayList<ErrorModel> defaultErrorModelArrayList;

    public String getDay() {
        return dayOfTheWeek;
    }

    public void setDay(String dates) {
        this.dayOfTheWeek = dates;
    }

    /**
     * Returns the stored list itself, so edits made through it change this model.
     */
    public ArrayList<TimesModel> getDefault_AvailabilityList() {
        return defaultAvailabilityList;
    }

    public void setDefault_AvailabilityList(ArrayList<TimesModel> defaultAvailabilityList) {
        this.defaultAvailabilityList = defaultAvailabilityList;
    }

    public ArrayList<ErrorModel> getDefaultErrorModelArrayList(){
        return defaultErrorModelArrayList;
    }

    public void setDefaultErrorModelArrayList(ArrayList<ErrorModel> defaultErrorModelArrayList){
        this.defaultErrorModelArrayList = defaultErrorModelArrayList;
    }


}
