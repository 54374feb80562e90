/*
 * Holds a vendor's default weekly schedule from JSON: the vendor id, one entry per day under
 * "Schedule", and an "ErrorInfo" list.
 */
package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DefaultScheduleModel {

    @SerializedName("VendorId")
    public long vendorId;
    @SerializedName("Schedule")
    public ArrayList<DefaultAppraisalScheduleModel> defaultScheduleList;

    /**
     * Here ErrorInfo is a list, whereas AppraisalAppointmentsItemModel holds a single ErrorModel
     * under that name.
     */
    @SerializedName("ErrorInfo")
    public ArrayList<ErrorModel> errorModelArrayList;

    public long getVendorId(){
        return vendorId;
    }

    public void setVendorId(long vendorId){
        this.vendorId = vendorId;
    }

    public ArrayList<DefaultAppraisalScheduleModel> getScheduleList() {return defaultScheduleList;}
    public void setScheduleList(ArrayList<DefaultAppraisalScheduleModel> scheduleList){ this.defaultScheduleList = scheduleList; }
}
