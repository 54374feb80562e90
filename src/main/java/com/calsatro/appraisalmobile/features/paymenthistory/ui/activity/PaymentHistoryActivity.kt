/*
 * Hosts the payment history screen: it inflates the activity layout, attaches the payment history
 * navigation graph to the fragment container, and sets up a toolbar with an up arrow. The
 * fragments in the graph supply the content, and the up arrow is sent back through the same back
 * handling as the system back key.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.ActivityPaymentHistoryBinding

class PaymentHistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaymentHistoryBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This lookup must come after setContentView, because the container only exists once the
        // layout is inflated; the `as` cast throws if the container does not hold a
        // NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerViewPaymentHistory) as NavHostFragment
        navController = navHostFragment.navController
        // The graph is set here in code, so the container's first destination is only shown after
        // this call.
        navController.setGraph(R.navigation.navigation_payment_history)

        setSupportActionBar(binding.toolbar.toolbar)
        title = getString(R.string.payment_history)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The up arrow is sent to the back dispatcher, so callbacks registered there run
            // first, just as they would for the system back key.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
