/*
 * Callback interface pairing a positive and a negative button handler, both returning nothing.
 */
package com.calsatro.appraisalmobile.helpers;

public interface CustomDialogOnClickListener {
    void onPositiveButtonClick();

    void onNegativeButtonClick();
}
