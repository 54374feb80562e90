/*
 * Shows lender instructions for an order, taking the text either from the launching intent or from
 * a details request to the server. onResume picks the source. When the intent has the
 * FROM_ORDER_DETAIL_SCREEN key, the text is read from the LENDER_INSTRUCTIONS_EXTRA extra.
 * Otherwise the text view is hidden and a GET for the "orderDetailID" extra is queued on Volley.
 * While that request runs, a progress bar shows and the window ignores touches. The success and
 * error listeners both undo that state and then either fill the text or show an alert. The binding
 * from onCreate must exist before any of this runs.
 */
package com.calsatro.appraisalmobile.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.data.DetailsData
import com.calsatro.appraisalmobile.databinding.ActivityLenderInstructionsBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logSplunkError
import com.calsatro.appraisalmobile.helpers.setCustomData
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.request.GsonRequest
import com.android.volley.Request
import com.android.volley.Response
import com.dynatrace.android.callback.Callback
import java.util.HashMap

class LenderInstructionsActivity : BaseActionBarActivity() {
    private lateinit var binding: ActivityLenderInstructionsBinding
    /**
     * Holds the most recent text from the intent or the response. A null or empty value leaves the
     * view's existing text unchanged.
     */
    private var instructions: String? = null


    private fun callDetailsAPIToGetInstructions(orderDetailID: String?) {

        val tokenObject = TSAppSingleton.getTokenObject()

        // If the login check fails, the login screen starts and the method returns before the
        // progress bar is shown, so no window flag needs clearing.
        if (TSAppSingleton.invalidUserLoginVerification()) {
            TSAppSingleton.startLoginActivityBecauseTokenExpiration(this)

            return

        } else {
            showOrHideProgressBar(true)
        }

        // The id is concatenated as is, so a null id becomes the text "null" in the query.
        val url: String = AppConfig.getBasePath() + "/api/v1/AppraisalDetail/GetInfo?id=" + orderDetailID

        val headers: MutableMap<String, String> = HashMap<String, String>()

        val request: GsonRequest<DetailsData> = object : GsonRequest<DetailsData>(
            Request.Method.GET, url, DetailsData::class.java, headers,
            createContactsSuccessListener(), createContactsErrorListener()
        ) {

            // Volley calls this when it sends the request. The bearer token is the one read before
            // the login check.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers.put("Authorization", "bearer " + tokenObject.access_token)
                headers.put("Content-Length", "0")
                return headers
            }

        }

        // This queue belongs to the library's TSAppSingleton, which is a different class from the
        // app's TSAppSingleton imported above.
        com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(request)

    }

    private fun createContactsErrorListener(): Response.ErrorListener {

        return Response.ErrorListener { error ->
            if (!this@LenderInstructionsActivity.isFinishing) {
                logSplunkError("callDetailsAPIToGetInstructions", "", setCustomData("", "/api/v1/AppraisalDetail/GetInfo?id=", error))
                showOrHideProgressBar(false)

                // Uses the server-derived message when there is one, otherwise the generic error
                // string.
                if (TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, this) != null)
                    GuiUtils.showAlertBoxAndFinish(this@LenderInstructionsActivity,
                            TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, this).message
                    )
                else
                    GuiUtils.showAlertBoxAndFinish(this@LenderInstructionsActivity,
                            getString(R.string.error_has_occurred)
                    )

            }

        }

    }

    private fun createContactsSuccessListener(): Response.Listener<DetailsData> {

        return Response.Listener { detailsData ->
            if (!this@LenderInstructionsActivity.isFinishing) {
                showOrHideProgressBar(false)

                // Makes the view visible again, because onResume hid it before the request.
                binding.txtLenderInstructions.visibility = View.VISIBLE
                // Only the first vendor is read; an empty vendor list leaves no instructions.
                instructions = detailsData.PrimaryTransaction
                        .appraisal.appraisalVendors.firstOrNull()
                        ?.vendorInstructions
                if (instructions != null && instructions!!.isNotEmpty()) {
                    binding.txtLenderInstructions.text = instructions
                }

            }

        }

    }

    private fun showOrHideProgressBar(isVisible: Boolean) {

        if (isVisible) {
            binding.loadingProgressBar.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE blocks all touches while loading. If it is not cleared on every
            // path, the screen stays unresponsive.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

        } else {
            binding.loadingProgressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // This must run before onResume, because the lateinit binding is read there and in the
        // listeners.
        binding = ActivityLenderInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun onDestroy() {
        super.onDestroy()
        GuiUtils.closeOpenDialogsDuringDestroy()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Callback.onOptionsItemSelected_enter(item)
        // The try/finally makes the exit callback run even when the home branch returns early.
        try {
            when (item.itemId) {
                android.R.id.home -> {
                    finish()
                    return true

                }

            }

            return super.onOptionsItemSelected(item)

        } finally {
            Callback.onOptionsItemSelected_exit()
        }
    }

    override fun onResume() {

        super.onResume()

        val intent = intent

        // Only the key's presence selects the branch, not its value. Because this runs on every
        // resume, the network path fetches again each time.
        if (intent.hasExtra(FROM_ORDER_DETAIL_SCREEN)) {
            instructions = intent.getStringExtra(LENDER_INSTRUCTIONS_EXTRA)

            if (instructions != null && instructions!!.isNotEmpty())
                binding.txtLenderInstructions.text = instructions

        } else {
            binding.txtLenderInstructions.visibility = View.GONE
            callDetailsAPIToGetInstructions(intent.getStringExtra("orderDetailID"))

        }

    }

}
