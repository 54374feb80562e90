/*
 * Lets the user pick the tab the app opens on and saves that choice in Settings under a fixed key.
 * It builds one tab per option, marks the saved label as active (Home when nothing is saved), and
 * hands the list to the adapter. A tap clears the old selection, marks the tapped row, writes its
 * label and rebinds both changed rows.
 */
package com.calsatro.appraisalmobile.features.settings.startingpage.presentation.fragments

import android.os.Bundle
import android.view.View
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.databinding.FragmentStartingPagePreferenceBinding
import com.calsatro.appraisalmobile.features.settings.startingpage.domain.models.BottomNavTab
import com.calsatro.appraisalmobile.features.settings.startingpage.domain.models.StartingPageOptions
import com.calsatro.appraisalmobile.features.settings.startingpage.presentation.adapters.StartingPagesAdapter
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseFragment

class StartingPagePreferenceFragment : BaseFragment<FragmentStartingPagePreferenceBinding>() {

    override val fragmentView: Int get() {
        return R.layout.fragment_starting_page_preference
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val key = "STARTING_PAGE_PREFERENCE"
        val list = listOf(
            BottomNavTab(StartingPageOptions.HOME.value),
            BottomNavTab(StartingPageOptions.NEW_ORDERS.value),
            BottomNavTab(StartingPageOptions.SCHEDULE.value),
            BottomNavTab(StartingPageOptions.MORE.value),
        )
        val selectedTab = Settings.settings().getString(
            key,
            StartingPageOptions.HOME.value
        )

        // A saved label that matches no option leaves every row unchecked.
        for (tab in list) {
            if (tab.tabName == selectedTab) {
                tab.isActive = true
            }
        }
        // The adapter holds this same list, so flags changed in the tap handler show up when rows
        // are rebound.
        viewBinding.recyclerViewStartingPage.adapter = StartingPagesAdapter(
            bottomNavTabs = list
        ) {

            // Every active row is cleared and rebound, so only the tapped row is checked
            // afterward. Tapping the row that is already checked clears it and then marks it
            // again.
            list.forEachIndexed { index, bottomNavTab ->
                if (bottomNavTab.isActive) {
                    bottomNavTab.isActive = false
                    updateAdapter(index)
                }
            }

            list[it].isActive = true
            // The tab's display label is stored, and it is compared again on the next visit.
            Settings.editor().putString(key, list[it].tabName).apply()
            updateAdapter(it)
        }
    }

    private fun updateAdapter(position: Int) {
        viewBinding.recyclerViewStartingPage.adapter?.notifyItemChanged(position)
    }

    /**
     * The bottom navigation is hidden on this settings screen.
     */
    override val isBottomNavVisible: Boolean get() {
        return false
    }
}
