/*
 * Wraps a raw Function so that applying it calls a static discard method with the activity fixed
 * at construction.
 */
package com.calsatro.appraisalmobile.activities;

import android.app.Dialog;

import java.util.function.Function;

// Passes the dialog on to the image picker's discard handler.
public final class ImagePickerDialogFunction implements Function {
    public final ImagePickerActivity activity;
    public ImagePickerDialogFunction(ImagePickerActivity imagePickerActivity) {
        this.activity = imagePickerActivity;
    }

    @Override
    public final Object apply(Object object) {
        // Casts the raw argument to Dialog, so a non-Dialog value throws ClassCastException; the
        // handler's return value is handed back as is.
        return ImagePickerActivity$setupUi$4.discardSelectionAndFinish(this.activity,(Dialog) object);
    }
}
