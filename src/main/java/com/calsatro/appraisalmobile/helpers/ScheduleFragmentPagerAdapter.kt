package com.calsatro.appraisalmobile.helpers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calsatro.appraisalmobile.fragments.ScheduledAppraisalListFragment
import com.calsatro.appraisalmobile.fragments.UnscheduledAppraisalListFragment

/**
 * Builds one page per tab title. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page
 * reaches resumed.
 */
class ScheduleFragmentPagerAdapter(
    manager: FragmentManager,
    private val tabs: List<String>,
) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * gets count of pages/fragments you want to use for view pager in hosting fragment
     * @return number of fragments in view pager as int
     */
    override fun getCount(): Int = tabs.size


    /**
     * gets fragment based on index/position
     * @param position meant to get fragment
     * @return fragment using position
     * **/

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment
        val bundle = Bundle()
        // The page number given to the fragment starts at 1, e.g. position 0 gives current_page 1.
        bundle.putInt("current_page", position + 1)
        when (position) {
            UNSCHEDULED_QUEUE -> {
                // The adapter calls getItem only when it creates a page, so navigation is logged
                // per creation, not per swipe.
                logNavigation(ScheduleFragmentPagerAdapter::class.simpleName, UnscheduledAppraisalListFragment::class.simpleName)
                fragment = UnscheduledAppraisalListFragment()
                fragment.arguments = bundle
            }
            SCHEDULED_QUEUE -> {
                logNavigation(ScheduleFragmentPagerAdapter::class.simpleName, ScheduledAppraisalListFragment::class.simpleName)
                fragment = ScheduledAppraisalListFragment()
                fragment.arguments = bundle
            }
            else -> {
                logNavigation(ScheduleFragmentPagerAdapter::class.simpleName, UnscheduledAppraisalListFragment::class.simpleName)
                // Positions past the known queues get an unscheduled list with no arguments, so it
                // has no current_page.
                fragment = UnscheduledAppraisalListFragment()
            }
        }
        return fragment
    }


    /**
     * gets page title using position; also used for tab names if tablayout is used or wrapped by viewpager
     * @param position sent by view pager
     * @return page title
     * **/
    override fun getPageTitle(position: Int): CharSequence = tabs[position]

    companion object {
        /**
         * These positions must match the order of the titles in tabs.
         */
        private const val UNSCHEDULED_QUEUE = 0
        private const val SCHEDULED_QUEUE = 1
    }
}
