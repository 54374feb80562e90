/*
 * Carries only what AppraisalItemData defines, under its own type name.
 */
package com.calsatro.appraisalmobile.data;

public class UnScheduleData extends AppraisalItemData {
}
