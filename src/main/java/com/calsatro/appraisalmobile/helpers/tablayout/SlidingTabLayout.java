/*
 * Material TabLayout that, once setViewPager has linked it to a ViewPager, takes its tabs from the
 * pager's page titles. Each selection of a tab with text passes that text to the listener given
 * through setListener; reselection and unselection do nothing, and hideTab and showTab switch
 * between GONE and VISIBLE.
 */
package com.calsatro.appraisalmobile.helpers.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab strip for a ViewPager: one tab per page title. The listener gets the selected tab's title,
 * used as the hint of the search box.
 */
public class SlidingTabLayout extends TabLayout {

    public interface setSearchHintInterface {
        void setHint(String hint);
    }

    private setSearchHintInterface listener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Selections made before setListener, and tabs without text, are ignored; the hint
                // is not sent again later.
                if (listener != null && tab.getText() != null) {
                    listener.setHint(tab.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }

    public void setListener(setSearchHintInterface listener) {
        this.listener = listener;
    }

    public void hideTab() {
        setVisibility(GONE);
    }

    public void showTab() {
        setVisibility(VISIBLE);
    }
}
