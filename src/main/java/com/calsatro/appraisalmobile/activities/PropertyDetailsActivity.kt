/*
 * Shows the property details for one order. onCreate reads the order id from the intent, asks
 * PropertyDetailsViewModel to load it, and then collects propertyDetailsState. Each state toggles
 * between the progress bar and the details view and refills every field through setupUI, which
 * shows the "na" string for any missing value. The binding must be inflated before the listener
 * starts, because every state handler writes to it.
 */
package com.calsatro.appraisalmobile.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.databinding.ActivityPropertyDetailsBinding
import com.calsatro.appraisalmobile.datalayer.propertydetails.models.PropertyDetailsResponse
import com.calsatro.appraisalmobile.helpers.showGenericError
import com.calsatro.appraisalmobile.ui.propertydetails.PropertyDetailsState
import com.calsatro.appraisalmobile.ui.propertydetails.PropertyDetailsViewModel
import kotlinx.coroutines.launch

class PropertyDetailsActivity : BaseActionBarActivity() {
    private lateinit var binding: ActivityPropertyDetailsBinding

    private val viewModel: PropertyDetailsViewModel by viewModels()

    /**
     * The toolbar's up arrow is handled like a back press before the default navigate-up handling
     * runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPropertyDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val extras = this@PropertyDetailsActivity.intent.extras
        // The !! throws if the intent carries no extras at all. If extras exist but lack the key,
        // Bundle.getInt returns 0 and that id is still requested.
        val orderId = extras?.getInt("mOrderId")!!
        viewModel.getPropertyDetails(orderId.toString())
        setupStateListener()
    }

    /**
     * Exactly one of the progress bar and the details container is visible at a time.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        binding.propertyDetails.isVisible = !isLoading

    }

    private fun setupStateListener() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts from the flow's current
            // state each time it reaches STARTED again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.propertyDetailsState.collect { state ->
                    when (state) {
                        is PropertyDetailsState.Loading -> {
                            setLoading(true)
                            // Passing null keeps the disclaimer but resets every value field to
                            // the "na" text.
                            setupUI(null)
                        }

                        is PropertyDetailsState.Success -> {
                            setLoading(false)
                            setupUI(state.propertyDetailsResponse)
                        }

                        is PropertyDetailsState.Error -> {
                            // After the error message is shown, the details view stays visible
                            // with every value set to "na".
                            this@PropertyDetailsActivity.showGenericError(state.errorMessage)
                            setLoading(false)
                            setupUI(null)
                        }
                    }
                }
            }
        }
    }

    private fun setupUI(propertyDetailsResponse: PropertyDetailsResponse?) {
        val configFileData = TSAppSingleton.getConfigFileDataObject()
        val propertyDetails = propertyDetailsResponse?.analyticsPropertySnapshot
        binding.txtDisclaimer.text = configFileData.PropertyDetailsDisclaimer
        binding.valuePropertyType.text = propertyDetails?.propertyType ?: getString(R.string.na)
        binding.valueYearBuilt.text = propertyDetails?.yearBuilt ?: getString(R.string.na)
        binding.valueBedrooms.text = propertyDetails?.bedrooms ?: getString(R.string.na)
        binding.valueBathrooms.text = propertyDetails?.bathrooms ?: getString(R.string.na)
        // The let only checks that squareFootage is non-null before formatting it through
        // labeled_sq_ft; a null value falls through the elvis to "na".
        binding.valueSquareFootage.text =
            propertyDetails?.squareFootage?.let {
                getString(R.string.labeled_sq_ft, propertyDetails.squareFootage)
            } ?: getString(R.string.na)
        binding.valueLotSize.text =
            propertyDetails?.lotSize?.let {
                getString(R.string.labeled_sq_ft, propertyDetails.lotSize)
            } ?: getString(R.string.na)
        binding.valueFinishedBasement.text =
            propertyDetails?.isBasementFinished
                ?: getString(R.string.na)
        binding.valueZoningDesc.text =
            propertyDetails?.zoningDescription ?: getString(R.string.na)
    }
}
