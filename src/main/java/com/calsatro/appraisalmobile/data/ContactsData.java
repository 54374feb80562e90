/*
 * Adds nothing to AppraisalDetailsData, so it is the parent's shape under another type.
 */
package com.calsatro.appraisalmobile.data;

public class ContactsData extends AppraisalDetailsData {
}
