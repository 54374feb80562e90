/*
 * Maps one calendar day's entry from JSON through Gson names that match the sample above, and
 * exposes each private field by a getter and setter. Values stay as raw strings and flags; nothing
 * here parses the date or checks the other codes.
 */
package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.SerializedName;

//sample data response:
//{
//    "Date":"2016-07-11",
//        "Availability":"ANYTIME",
//        "Schedule":"ALL",
//        "Time":"INVALID",
//        "IsDelete":false,
//        "Id":"",
//        "IsSelected":false
//}

public class EventDateModel {

    /**
     * Private, yet Gson fills it by reflection, so the setter is not needed for parsing.
     */
    @SerializedName("Date")
    private String Date;

    @SerializedName("Availability")
    private String Availability;

    @SerializedName("Schedule")
    private String Schedule;

    @SerializedName("Time")
    private String Time;

    /**
     * The boolean getters use an is prefix, isDelete and isSelected, and return false when the key
     * is absent.
     */
    @SerializedName("IsDelete")
    private boolean IsDelete;

    @SerializedName("Id")
    private String Id;

    @SerializedName("IsSelected")
    private boolean IsSelected;

    public String getDate() {return Date;}

    public String getAvailability() {return Availability;}

    public String getSchedule() {return Schedule;}

    public String getTime() {return Time;}

    public boolean isDelete() {return IsDelete;}

    public String getId() {return Id;}

    public boolean isSelected() {return IsSelected;}

    public void setDate(String date) {Date = date;}

    public void setAvailability(String availability) {Availability = availability;}

    public void setSchedule(String schedule) {Schedule = schedule;}

    public void setTime(String time) {Time = time;}

    public void setDelete(boolean delete) {IsDelete = delete;}

    public void setId(String id) {Id = id;}

    public void setSelected(boolean selected) {IsSelected = selected;}
}
