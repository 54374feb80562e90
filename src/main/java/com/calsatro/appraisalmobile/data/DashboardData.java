/*
 * Dashboard counts, limits and a last-assigned time, all kept as Strings, so callers must parse
 * any value before doing arithmetic or comparisons.
 */
package com.calsatro.appraisalmobile.data;

public class DashboardData {

    public String OutstandingMessagesCount;

    public String OrdersPendingAcceptanceCount;

    public String CancelPendingCount;

    public String CurrentOutstandingOrders;

    public String MaxDailyOrders;

    public String MaxOutstandingOrders;

    public String VendorPipelineCount;

    public String TodaysAppCount;

    public String PendingAppDateCount;

    public String ReportsDueCount;

    public String LastAssignedDateTime;

}
