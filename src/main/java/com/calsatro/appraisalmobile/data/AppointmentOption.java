/*
 * Carries one appointment option, with its number, date and time as strings; Gson names map each
 * field to a capitalised JSON key, and the class is Serializable so an instance can travel through
 * Java serialization.
 */
package com.calsatro.appraisalmobile.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppointmentOption implements Serializable {
    @SerializedName("AppointmentDate")
    private String appointmentDate;
    @SerializedName("AppointmentTime")
    private String appointmentTime;
    /**
     * The option number is kept as a string and is never parsed here.
     */
    @SerializedName("OptionNumber")
    private String optionNumber;

    /**
     * Fills each field through its setter; arguments are stored as given, nulls included.
     */
    public AppointmentOption(String optionNumber, String appointmentDate, String appointmentTime) {
        setOptionNumber(optionNumber);
        setAppointmentDate(appointmentDate);
        setAppointmentTime(appointmentTime);
    }

    public String getAppointmentDate() {
        return this.appointmentDate;
    }

    public String getAppointmentTime() {
        return this.appointmentTime;
    }

    public String getOptionNumber() {
        return this.optionNumber;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setOptionNumber(String optionNumber) {
        this.optionNumber = optionNumber;
    }
}
