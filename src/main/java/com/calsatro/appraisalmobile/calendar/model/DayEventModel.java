/*
 * Holds one day's event as strings plus a report-due flag, and builds display text from them; both
 * generate methods branch on isReportDue to choose the label and the time format.
 */
package com.calsatro.appraisalmobile.calendar.model;

public class DayEventModel {
    private String AppointmentDateTime;
    private String EndTime;
    private String OrderId;
    private String StartTime;
    private String Title;
    private boolean isReportDue;

    /**
     * With isReportDue true and Title "Inspection" this returns "Report Due - Inspection";
     * otherwise it returns the title alone, which may be null.
     */
    public String generateEventDescription() {
        if (this.isReportDue) {
            return "Report Due - " + this.Title;
        }
        return this.Title;
    }

    /**
     * A due report shows only EndTime; otherwise it joins StartTime and EndTime, e.g. "9:00 to
     * 10:00". A null part is concatenated as the text "null".
     */
    public String generateEventDuration() {
        if (this.isReportDue) {
            return this.EndTime;
        }
        return this.StartTime + " to " + this.EndTime;
    }

    public String getAppointmentDateTime() {
        return this.AppointmentDateTime;
    }

    public String getEndTime() {
        return this.EndTime;
    }

    public String getOrderId() {
        return this.OrderId;
    }

    public String getStartTime() {
        return this.StartTime;
    }

    public String getTitle() {
        return this.Title;
    }

    public boolean isReportDue() {
        return this.isReportDue;
    }

    public void setAppointmentDateTime(String appointmentDateTime) {
        this.AppointmentDateTime = appointmentDateTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public void setOrderId(String orderId) {
        this.OrderId = orderId;
    }

    public void setReportDue(boolean reportDue) {
        this.isReportDue = reportDue;
    }

    public void setStartTime(String startTime) {
        this.StartTime = startTime;
    }

    public void setTitle(String title) {
        this.Title = title;
    }
}
