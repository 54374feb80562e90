package com.calsatro.appraisalmobile.helpers;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the profile library's ViewPager whose swiping can be switched off.
 */
public class CustomViewPager extends com.torlerex.library.tsprofileview.helpers.CustomViewPager {

    /**
     * Only forwards to the library's constructor and adds no behaviour of its own.
     */
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
