package com.calsatro.appraisalmobile.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calsatro.appraisalmobile.fragments.BaseMessagingFragment
import com.calsatro.appraisalmobile.fragments.GeneralMessageFragment
import com.calsatro.appraisalmobile.fragments.StatusUpdateFragment

/**
 * Pages of the order's messages: messages received (position 0) and status updates sent
 * (position 1), in the order of the tabs of StatusUpdateActivity.
 */
class MessagesPagerAdapter(
    manager: FragmentManager,
    private val orderId: Int,
) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = arrayOfNulls<BaseMessagingFragment>(PAGE_COUNT)

    override fun getCount(): Int = PAGE_COUNT

    override fun getItem(position: Int): Fragment =
        if (position == 0) GeneralMessageFragment.newInstance(orderId)
        else StatusUpdateFragment.newInstance(orderId)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        pages[position] = fragment as BaseMessagingFragment
        return fragment
    }

    /**
     * Reloads every page that is currently attached.
     */
    fun refresh() {
        pages.forEach { if (it?.isAdded == true) it.refreshView() }
    }

    companion object {
        private const val PAGE_COUNT = 2
    }
}
