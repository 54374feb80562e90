/*
 * Base activity that inflates a data-binding layout, finds its NavHostFragment and gives it a nav
 * graph whose start page comes from the saved starting-page setting. onCreate sets navController
 * only after the graph is attached, and only then calls the setupListeners hook, so subclasses can
 * use the controller there. Back and up both navigate up while the host's child back stack has
 * entries; otherwise back falls through to the default behaviour.
 */
package com.calsatro.appraisalmobile.ui.baseutils.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.features.settings.startingpage.domain.models.StartingPageOptions

abstract class BaseCompatActivity<T : ViewDataBinding> : AppCompatActivity() {
    lateinit var navController: NavController
        private set
    lateinit var viewBinding: T
        private set
    /**
     * Holds the launching intent's extras; it stays unset when there are none, and reading it then
     * throws.
     */
    lateinit var bundle: Bundle
        private set
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Layout resource id for the data-binding content view.
     */
    abstract val activityView: Int
    /**
     * Id of the NavHostFragment container inside that layout; the cast in onCreate fails if it
     * holds another fragment type.
     */
    abstract val navHost: Int
    /**
     * Navigation graph resource id.
     */
    abstract val navGraph: Int

    override fun onBackPressed() {
        if (navHostFragment.childFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            navController.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated views pick it up.
        setTheme(R.style.MyAppraisalsTheme)
        viewBinding = DataBindingUtil.setContentView(this, activityView)
        navHostFragment = supportFragmentManager.findFragmentById(navHost) as NavHostFragment
        val tempController = navHostFragment.navController
        val inflater = tempController.navInflater
        val graph = inflater.inflate(navGraph)
        // Start on the page chosen in the settings, the dashboard by default
        val startDestinationId = Settings.settings()
            .getString("STARTING_PAGE_PREFERENCE", StartingPageOptions.HOME.value)
        // For example, the SCHEDULE value maps to the schedule fragment, while an unrecognised
        // stored value falls to the dashboard, the same as HOME.
        if (startDestinationId != StartingPageOptions.HOME.value) {
            val startDestination = when (startDestinationId) {
                StartingPageOptions.NEW_ORDERS.value -> R.id.bottom_nav_new_orders_fragment
                StartingPageOptions.MORE.value -> R.id.bottom_nav_more_fragment
                StartingPageOptions.SCHEDULE.value -> R.id.bottom_nav_schedule_fragment
                else -> R.id.bottom_nav_dashboard_fragment
            }
            graph.setStartDestination(startDestination)
        } else {
            graph.setStartDestination(R.id.bottom_nav_dashboard_fragment)
        }
        // The graph is assigned only after its start destination is changed, since assigning it
        // navigates to whatever start destination it holds.
        tempController.graph = graph
        navController = tempController

        if (intent?.extras != null) bundle = intent?.extras!!
        setupListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        if (navHostFragment.childFragmentManager.backStackEntryCount == 0) {
            // With an empty child back stack, up behaves as back, which then takes the default
            // back path.
            onBackPressed()
        } else {
            navController.navigateUp()
        }
        // Always reports the up event as handled.
        return true
    }

    abstract fun setupListeners()
}
