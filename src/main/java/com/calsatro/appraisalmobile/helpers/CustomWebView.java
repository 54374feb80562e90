/*
 * A plain WebView subclass whose only constructor takes an attribute set, the one layout inflation
 * calls.
 */
package com.calsatro.appraisalmobile.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView used for the EULA text.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
