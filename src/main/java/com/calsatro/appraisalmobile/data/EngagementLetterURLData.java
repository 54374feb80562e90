/*
 * Pairs a DocumentData record with a separate engagement letter URL String.
 */
package com.calsatro.appraisalmobile.data;

public class EngagementLetterURLData {

    public DocumentData Document;
    public String EngagementLetterUrl;
}
