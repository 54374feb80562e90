/*
 * Hosts the add-status-update fragment and shows the result of sending an update. onCreate
 * inflates the binding before setupFragmentTransaction and updateUI use it. It then passes the
 * launch extras to the fragment and collects the view model's send state. Each state turns a
 * touch-blocking progress indicator on or off, closes the screen when a response is present, and
 * shows at most one error dialog at a time.
 */
package com.calsatro.appraisalmobile.features.addstatusupdate.presentation.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.data.ErrorInfo
import com.calsatro.appraisalmobile.databinding.ActivityAddStatusUpdateBinding
import com.calsatro.appraisalmobile.features.addstatusupdate.presentation.fragment.AddStatusUpdateFragment
import com.calsatro.appraisalmobile.features.addstatusupdate.presentation.viewmodel.AddStatusViewModel
import com.calsatro.appraisalmobile.helpers.APICallState
import com.calsatro.appraisalmobile.helpers.GuiUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddStatusUpdateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddStatusUpdateBinding
    private val viewModel: AddStatusViewModel by viewModels()
    private var errorAlertDialog: AlertDialog? = null

    private fun setupFragmentTransaction() {
        // A missing int extra defaults to 0 and becomes the string "0"; the fragment receives
        // every value as a String argument.
        val orderId = intent.getIntExtra("mOrderId", 0).toString()
        val productTypeCode = intent.getStringExtra("productTypeCode")
        val orderConfirmationDate = intent.getStringExtra("orderConfirmationDate")
        val mAppraisalVendorServiceId =
            intent.getIntExtra("mAppraisalVendorServiceId", 0).toString()

        val addStatusFragment = AddStatusUpdateFragment()
        val bundle = Bundle()

        bundle.apply {
            putString("mOrderId", orderId)
            putString("productTypeCode", productTypeCode)
            putString("orderConfirmationDate", orderConfirmationDate)
            putString("mAppraisalVendorServiceId", mAppraisalVendorServiceId)
        }
        addStatusFragment.arguments = bundle

        // The fragment replaces the container's contents under a class-name tag. onBackPressed
        // finishes the activity without calling super, so Back never pops this back-stack entry.
        supportFragmentManager.beginTransaction().replace(
            binding.fragmentContainerView.id, addStatusFragment, AddStatusUpdateFragment::class.java.simpleName
        ).addToBackStack(null).commit()
    }

    override fun onBackPressed() {
        finish()
    }

    internal fun updateUI(apiCallState: APICallState<ErrorInfo>) {
        if (apiCallState.isLoading) {
            // While loading, the whole window ignores touches so the user cannot act mid-request;
            // any non-loading state clears the flag.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            binding.progressBar.isVisible = true
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            binding.progressBar.isVisible = false
        }

        // Any non-null response, whatever its value, ends the screen.
        if (apiCallState.response != null) {
            finish()
        }

        if (apiCallState.error != null) {
            // This guard allows one dialog at a time. The button callback clears the field so a
            // later error can open a new dialog.
            if (errorAlertDialog == null) {
                errorAlertDialog = GuiUtils.showCustomDialogWithOnlyPositiveButton(
                    this,
                    getString(R.string.calsatro),
                    getString(R.string.error_message),
                    true,
                    getString(R.string.ok)
                ) { errorAlertDialog = null }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddStatusUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.status_update_activity)
        setupFragmentTransaction()
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.sendStatusUpdateState.collect { state ->
                updateUI(state)
            }
        }
    }

    override fun onDestroy() {
        // Cancels a dialog that is still showing so it is not left attached to the destroyed
        // activity.
        if (errorAlertDialog != null) {
            if (errorAlertDialog?.isShowing == true) {
                errorAlertDialog?.cancel()
            }
            errorAlertDialog = null
        }
        super.onDestroy()
    }
}
