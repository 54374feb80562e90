/*
 * Gson target for a response holding three lists: options, reservations and availability ranges,
 * each bound to its capitalised JSON key; a list absent from the JSON stays null.
 */
package com.calsatro.appraisalmobile.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentOptionResponse {
    @SerializedName("AppointmentOptions")
    public List<AppointmentOption> appointmentOptions;
    @SerializedName("AppointmentReservations")
    public List<AppointmentReservation> appointmentReservations;
    @SerializedName("ScheduleAvailabilityRanges")
    public List<ScheduleAvailabilityRange> scheduleAvailabilityRanges;
}
