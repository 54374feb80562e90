/*
 * Single-method callback interface for a positive button press, with no return value.
 */
package com.calsatro.appraisalmobile.helpers;

public interface CustomDialogListner {

    void clickOnPositiveButton();

}
