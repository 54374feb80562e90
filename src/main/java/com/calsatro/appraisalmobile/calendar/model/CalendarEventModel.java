/*
 * Holds one calendar event as plain mutable fields: an address, a title, a description, start and
 * end times as longs, and an integer id.
 */
package com.calsatro.appraisalmobile.calendar.model;

public class CalendarEventModel {
    private String address;
    private String description;
    private long endTime;
    private int eventId;
    private long startTime;
    private String title;

    /**
     * Starts eventId at Integer.MIN_VALUE, so getEventId returns that value until setEventId is
     * called.
     */
    public CalendarEventModel() {
        this.eventId = Integer.MIN_VALUE;
    }

    /**
     * Leaves eventId at the int default of 0, unlike the no-argument constructor; start and end
     * are stored without checking their order.
     */
    public CalendarEventModel(String address, String title, String description, long startTime, long endTime) {
        this.address = address;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getAddress() {
        return this.address;
    }

    public String getDescription() {
        return this.description;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getEventId() {
        return this.eventId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Takes no value and always sets description to a fixed empty string, so getDescription is
     * non-null afterwards.
     */
    public void setDescription() {
        this.description = "";
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
