/*
 * Holds a contact's type and detail strings, plus an extension that starts as null.
 */
package com.calsatro.appraisalmobile.model;

public class ContactsModel {
    public String contactType;
    public String contactDetail;
    public String extension = null;
}
