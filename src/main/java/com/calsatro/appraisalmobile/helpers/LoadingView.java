package com.calsatro.appraisalmobile.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Indeterminate progress indicator shown while a request runs.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has read the attributes, so it overrides any value from the layout.
        setIndeterminate(true);
    }
}
