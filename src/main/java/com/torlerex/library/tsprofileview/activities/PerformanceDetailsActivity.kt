/*
 * Shows one county's performance record in three swipeable tabs (production, quality, behavior)
 * under a toolbar titled with the county and state. The record arrives as a Serializable intent
 * extra and is stored in performance before the pager adapter is attached, because the adapter
 * builds each page fragment from it. An info menu item opens a dialog that explains the currently
 * visible tab. Tab positions 0, 1 and 2 map to the same three topics in the adapter, the info
 * lookup and the dialog text.
 */
package com.torlerex.library.tsprofileview.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.torlerex.library.tsprofileview.R
import com.torlerex.library.tsprofileview.R.id as Id
import com.torlerex.library.tsprofileview.databinding.ActivityPerformanceDetailsBinding
import com.torlerex.library.tsprofileview.fragments.BehaviorFragment
import com.torlerex.library.tsprofileview.fragments.ProductionFragment
import com.torlerex.library.tsprofileview.fragments.QualityFragment
import com.torlerex.library.tsprofileview.models.performance.PerformanceCountyModel

class PerformanceDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPerformanceDetailsBinding

    /**
     * Set in onCreate from the intent extra; the pager fragments read it, so it must be set before
     * the adapter asks for a page.
     */
    lateinit var performance: PerformanceCountyModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerformanceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent == null) {
            throw UnsupportedOperationException("A Performance County Model needs to be passed in the arguments for the PerformanceDetailsActivity")
        } else {
            intent.getSerializableExtra(PERFORMANCE_EXTRA).apply {
                // The cast has no null check, so a missing extra or one of another type throws
                // here.
                performance = this as PerformanceCountyModel
            }
        }

        val countyState = "${performance.countyName}, ${performance.stateCode}"

        setSupportActionBar(binding.performanceDetailsToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = countyState
        supportActionBar?.setHomeButtonEnabled(true)

        val pagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)

        binding.performanceDetailsViewPager.adapter = pagerAdapter

        val layout: TabLayout = findViewById(R.id.performance_details_tab_layout)
        // Posting defers linking the tabs to the pager until after onCreate returns, when the view
        // has been queued for layout.
        layout.post {
            layout.setupWithViewPager(binding.performanceDetailsViewPager)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.performance_detail_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == Id.performance_info) {
            displayPageInformation()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun displayPageInformation() {
        // Any position other than 0, 1 or 2 shows no dialog.
        when (binding.performanceDetailsViewPager.currentItem) {
            0 -> displayDialog(getString(R.string.production))
            1 -> displayDialog(getString(R.string.quality))
            2 -> displayDialog(getString(R.string.behavior))
        }
    }

    private fun displayDialog(message: String) {
        val dialogBuilder = AlertDialog.Builder(this)

        // The message is matched against the same localized strings that displayPageInformation
        // passes. A message that matches none of them produces a dialog with only the icon and the
        // OK button.
        when (message) {
            getString(R.string.production) -> {
                dialogBuilder.setTitle(R.string.production)
                dialogBuilder.setMessage(R.string.production_info_msg)
            }
            getString(R.string.quality) -> {
                dialogBuilder.setTitle(R.string.quality)
                dialogBuilder.setMessage(R.string.quality_info_msg)
            }
            getString(R.string.behavior) -> {
                dialogBuilder.setTitle(R.string.behavior)
                dialogBuilder.setMessage(R.string.behavior_info_msg)
            }
        }
        dialogBuilder
            .setIcon(R.drawable.ic_info)
            .setPositiveButton(getString(R.string.ok), null)
            .create()
            .show()
    }

    /**
     * FragmentPagerAdapter keeps each created page in the fragment manager, so getItem runs only
     * when that position has no fragment yet.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * Must agree with the three positions handled below; a larger count would fill the extra
         * pages with production fragments.
         */
        override fun getCount(): Int = PERFORMANCE_PAGE_COUNT

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> ProductionFragment.newInstance(performance)
                1 -> QualityFragment.newInstance(performance)
                2 -> BehaviorFragment.newInstance(performance)
                else -> ProductionFragment.newInstance(performance)
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> getString(R.string.production)
                1 -> getString(R.string.quality)
                2 -> getString(R.string.behavior)
                else -> getString(R.string.production)
            }
        }
    }
}
