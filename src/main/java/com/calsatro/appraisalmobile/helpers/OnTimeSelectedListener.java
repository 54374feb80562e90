/*
 * Callback that gives a host the hour of day and minute picked in a time dialog.
 */
package com.calsatro.appraisalmobile.helpers;

public interface OnTimeSelectedListener {

    public void setTime( int hourOfDay , int minute );

}
