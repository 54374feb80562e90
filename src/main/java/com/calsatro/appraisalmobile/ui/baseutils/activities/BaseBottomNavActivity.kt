/*
 * Base activity that adds a bottom navigation bar and back-button control on top of
 * BaseCompatActivity, and serves as the BottomNavListener and TopAppBarListener for hosted
 * fragments. The parent's onCreate builds the graph and controller and calls setupListeners before
 * this onCreate continues. This onCreate then inflates the trainee or regular menu based on the
 * stored user's roles and binds the bar to navController. Subclasses only supply the
 * BottomNavigationView.
 */
package com.calsatro.appraisalmobile.ui.baseutils.activities

import android.os.Bundle
import android.view.View
import androidx.core.view.iterator
import androidx.databinding.ViewDataBinding
import androidx.navigation.ui.setupWithNavController
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.interfaces.BottomNavListener
import com.calsatro.appraisalmobile.interfaces.TopAppBarListener
import com.google.android.material.bottomnavigation.BottomNavigationView

abstract class BaseBottomNavActivity<T : ViewDataBinding> :
    BaseCompatActivity<T>(), BottomNavListener, TopAppBarListener {

    private fun setBottomNavMenu(isTrainee: Boolean) {
        if (isTrainee) {
            getBottomNavigationView().inflateMenu(R.menu.menu_trainee_bottom_navigation)
        } else {
            getBottomNavigationView().inflateMenu(R.menu.menu_bottom_navigation)
        }
    }

    override fun addBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun addBottomNav() {
        getBottomNavigationView().visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing user info object or a null Roles list counts as not a trainee, so the regular
        // menu is used.
        setBottomNavMenu(
            TSAppSingleton.getUserInfoObject()
                ?.Roles?.contains("TRAINEEAPPRAISER") ?: false
        )
        // Runs after the menu is inflated so that menu item ids can be matched to destinations
        // when the bar is bound.
        getBottomNavigationView().setupWithNavController(navController)
    }

    override fun removeBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    override fun removeBottomNav() {
        getBottomNavigationView().visibility = View.GONE
    }

    override fun setupListeners() {
        // Disable the menu item of the current destination so it cannot be reselected
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val menu = getBottomNavigationView().menu
            // Every item is re-enabled first, so the item disabled for the previous destination
            // can be tapped again; a destination with no matching item leaves all items enabled,
            // since findItem returns null.
            menu.iterator().forEach {
                it.isEnabled = true
            }
            getBottomNavigationView().menu.findItem(destination.id)?.isEnabled = false
        }
    }

    abstract fun getBottomNavigationView(): BottomNavigationView
}
