package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.fragments.DefaultScheduleFragment;

/**
 * Default Schedule Component represents a holder for the schedule feature in appraisals
 */
public interface TSAppraisalDefaultScheduleComponent {
    /**
     * Injects dependencies into a DefaultScheduleFragment; call before the fragment uses them.
     */
    void inject(DefaultScheduleFragment defaultScheduleFragment);
}
