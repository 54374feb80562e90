/*
 * Plain enumeration of seventeen constants with no fields or methods, so ordinal() follows
 * declaration order and reordering the list changes it.
 */
package com.calsatro.appraisalmobile.enums;

public enum AppraisalItemType {

    INSPECTION_DETAILS, INSPECTION_STATUS, CONTACTS, LENDER_INSTRUCTIONS,
    PROPERTY_DETAILS, PURCHASE_AGREEMENT, ENGAGEMENT_LETTER, MESSAGES,
    //sub item
    RESCHEDULE, SCHEDULE, ACCEPT, ACCEPT_WITH_CONDITIONS, DECLINE, CANCEL_PENDING, PROPOSE_DUE_DATE,

    ASSIGN_TRAINEE,

    SCOUT_APP
}
