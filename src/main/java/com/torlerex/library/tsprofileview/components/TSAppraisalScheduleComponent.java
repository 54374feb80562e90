package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.fragments.UserScheduleFragment;

/**
 * Schedule Component represents a holder for the schedule feature in appraisals
 */
public interface TSAppraisalScheduleComponent {
    /**
     * Injects dependencies into a UserScheduleFragment; call before the fragment uses them.
     */
    void inject(UserScheduleFragment userScheduleFragment);
}
