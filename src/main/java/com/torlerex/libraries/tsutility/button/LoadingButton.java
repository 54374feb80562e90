package com.torlerex.libraries.tsutility.button;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button provided by TSUtilityModule for the login screens.
 */
public class LoadingButton extends AppCompatButton {

    public LoadingButton(Context context) {
        super(context);
    }
}
