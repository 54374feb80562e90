/*
 * ViewPager with a flag that, when false, makes both touch handlers return false without calling
 * ViewPager's own, so swipes neither move pages nor get taken from child views.
 */
package com.calsatro.appraisalmobile.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off while a page change is settling.
 */
public class CustomViewPager2 extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging on, the result is whatever ViewPager returns; a change through
        // setPagingEnabled applies from the next touch event.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
