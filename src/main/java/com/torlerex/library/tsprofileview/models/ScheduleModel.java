/*
 * Gson reads a schedule reply into this model: the vendor's scheduled slots, the vendor id,
 * out-of-office data, scheduled inspections and any error entries. Only the slot list and vendor
 * id have accessors, and the other fields are read directly.
 */
package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScheduleModel {

    @SerializedName("Schedule")
    public ArrayList<AppraisalScheduleModel> scheduleList;

    /**
     * Stays 0 when the reply has no VendorId.
     */
    @SerializedName("VendorId")
    public long vendorId;

    @SerializedName("OutOfOffice")
    public AvailabilityResponse outOfOfficeList;

    @SerializedName("InspectionScheduled")
    public AppraisalAppointmentsItemModel scheduledInspections;

    @SerializedName("ErrorInfo")
    public ArrayList<ErrorModel> errorModelArrayList;

    public ArrayList<AppraisalScheduleModel> getScheduleList() {
        return scheduleList;
    }

    public long getVendorId() {
        return vendorId;
    }

    public void setScheduleList(ArrayList<AppraisalScheduleModel> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }


}
