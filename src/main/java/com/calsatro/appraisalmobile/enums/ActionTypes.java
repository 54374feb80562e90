/*
 * Plain enumeration of six action constants, with no fields, values or methods.
 */
package com.calsatro.appraisalmobile.enums;

public enum ActionTypes {
    INSPECTION_COMPLETED_ACTION,
    INSPECTION_DID_NOT_COMPLETE_ACTION,
    INSPECTION_RESCHEDULE_ACTION,
    NO_FEE_REQUIRED_ACTION,
    REQUIRED_FEE_ACTION,

    SCOUT_ACTION
}
