/*
 * Defines a view that follows a ViewPager: it binds to a pager with an optional start page,
 * refreshes after data changes, accepts an extra page-change listener, jumps to a page, and
 * receives the pager's own scroll and selection callbacks.
 */
package com.calsatro.appraisalmobile.indicators;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void notifyDataSetChanged();

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    @Override
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    void onPageSelected(int position);

    @Override
    void onPageScrollStateChanged(int state);

    void setCurrentItem(int item);
}
