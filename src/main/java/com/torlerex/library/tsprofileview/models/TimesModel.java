/*
 * Holds one time slot of a schedule: its id, date, time, day of week and flags for selection and
 * deletion. Gson reads the annotated id, time and delete flag under fixed JSON keys. Beside the
 * slot sit three optional descriptions, each with its own flag and details: an inspection
 * scheduled at it, a personal appointment and an out-of-office span. Nothing here ties the flags
 * together, so a slot can carry more than one at once.
 */
package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TimesModel {


    @SerializedName("Id")
    public long id;

    /**
     * Has no annotation, so a Gson read maps it under its own field name. The same holds for
     * isSelected.
     */
    public String date;

    @SerializedName("Time")
    public String time;
    /**
     * Public, and also reached through isSelected() and setSelected(). Both paths read and write
     * this one field.
     */
    public boolean isSelected;
    /**
     * The getter is isDelete() and the setter is setDelete(), both working on this field.
     */
    @SerializedName("IsDelete")
    public boolean isDelete;


    // Inspection scheduled
    private boolean isInspectionScheduled;
    /**
     * Time, date and address stay null until set, as do all the other String fields here.
     */
    private String inspectionScheduledTime;
    private String inspectionScheduledDate;
    private String inspectionAddress;

    // Personal Appointment
    private boolean isPersonalAppointment;
    private String personalAppointmentStartTime;
    private String personalAppointmentEndTime;
    private String personalAppointmentreason;
    /**
     * Stored by reference: the setter keeps the caller's list, so later changes to that list show
     * here.
     */
    private ArrayList<String> personalAppointmentsForDateList;

    private String dayOfTheWeek;

    // Out Of Office

    private boolean isOutOfOffice;
    /**
     * Start and end are free text. Nothing here parses them or checks that start comes before end.
     */
    private String outOfOfficeStartTime;
    private String outOfOfficeEndTime;
    private String outOfOfficereason;

    public String getDate() {
        return date;
    }

    public String getDayOfTheWeek() {
        return dayOfTheWeek;
    }

    public long getId() {
        return id;
    }

    public String getInspectionAddress() {
        return inspectionAddress;
    }

    public String getInspectionScheduledDate() {
        return inspectionScheduledDate;
    }

    public String getInspectionScheduledTime() {
        return inspectionScheduledTime;
    }

    /**
     * Named getIsOutOfOffice rather than with the is-prefix form of the other flags, and paired
     * with setIsOutOfOffice.
     */
    public boolean getIsOutOfOffice() {
        return isOutOfOffice;
    }

    public String getOutOfOfficeEndTime() {
        return outOfOfficeEndTime;
    }

    public String getOutOfOfficeStartTime() {
        return outOfOfficeStartTime;
    }

    public String getOutOfOfficereason() {
        return outOfOfficereason;
    }

    public String getPersonalAppointmentEndTime() {
        return personalAppointmentEndTime;
    }

    public String getPersonalAppointmentStartTime() {
        return personalAppointmentStartTime;
    }

    public String getPersonalAppointmentreason() {
        return personalAppointmentreason;
    }

    public ArrayList<String> getPersonalAppointmentsForDateList() {
        return personalAppointmentsForDateList;
    }

    public String getTime() {
        return time;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isInspectionScheduled() {
        return isInspectionScheduled;
    }

    public boolean isPersonalAppointment() {
        return isPersonalAppointment;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayOfTheWeek(String dayOfTheWeek) {
        this.dayOfTheWeek = dayOfTheWeek;
    }

    /**
     * Sets the field annotated IsDelete, so a value set here is what Gson writes under that key
     * when serializing.
     */
    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInspectionAddress(String inspectionAddress) {
        this.inspectionAddress = inspectionAddress;

    }

    public void setInspectionScheduled(boolean isInspectionScheduled) {
        this.isInspectionScheduled = isInspectionScheduled;
    }

    public void setInspectionScheduledDate(String inspectionScheduledDate) {
        this.inspectionScheduledDate = inspectionScheduledDate;
    }

    public void setInspectionScheduledTime(String inspectionScheduledTime) {
        this.inspectionScheduledTime = inspectionScheduledTime;
    }

    public void setIsOutOfOffice(boolean isOutOfOffice) {
        this.isOutOfOffice = isOutOfOffice;
    }

    public void setOutOfOfficeEndTime(String outOfOfficeEndTime) {
        this.outOfOfficeEndTime = outOfOfficeEndTime;
    }

    public void setOutOfOfficeStartTime(String outOfOfficeStartTime) {
        this.outOfOfficeStartTime = outOfOfficeStartTime;
    }

    public void setOutOfOfficereason(String outOfOfficereason) {
        this.outOfOfficereason = outOfOfficereason;
    }

    public void setPersonalAppointment(boolean isPersonalAppointment) {
        this.isPersonalAppointment = isPersonalAppointment;
    }

    public void setPersonalAppointmentEndTime(String personalAppointmentEndTime) {
        this.personalAppointmentEndTime = personalAppointmentEndTime;
    }

    public void setPersonalAppointmentStartTime(String personalAppointmentStartTime) {
        this.personalAppointmentStartTime = personalAppointmentStartTime;
    }

    public void setPersonalAppointmentreason(String personalAppointmentreason) {
        this.personalAppointmentreason = personalAppointmentreason;
    }

    public void setPersonalAppointmentsForDateList(ArrayList<String> personalAppointmentsForDateList) {
        this.personalAppointmentsForDateList = personalAppointmentsForDateList;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
