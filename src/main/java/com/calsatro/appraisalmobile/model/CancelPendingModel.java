/*
 * Reuses every field, accessor and JSON mapping of AppraisalQueueModel unchanged.
 */
package com.calsatro.appraisalmobile.model;

public class CancelPendingModel extends AppraisalQueueModel {
    public CancelPendingModel() {
    }
}
