/*
 * Maintenance window times as Strings, an alert title and text, and two long millisecond fields
 * that start at 0.
 */
package com.calsatro.appraisalmobile.data;

public class HealthCheckData {

    public String MaintenanceModeEndTime;
    public String MaintenanceModeStartTime;
    public String AlertTitle;
    public String AlertText;
    public long startTimeInMillis;
    public long endTimeInMillis;

}
