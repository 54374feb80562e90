/*
 * Plain enumeration of seven constants, holding no fields or methods.
 */
package com.calsatro.appraisalmobile.enums;

public enum DashboardItem {
    UNSCHEDULED, SCHEDULED, REPORTS_DUE, MESSAGES,
    PIPELINE, CANCEL_PENDING, NEW_ORDERS
}
