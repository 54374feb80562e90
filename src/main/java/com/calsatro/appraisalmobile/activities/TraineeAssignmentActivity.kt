/*
 * Lets the user pick one trainee for an order from a list passed in the launching intent, and
 * submits that choice to the server. onCreate reads the order detail id, the current trainee and
 * the trainee list from the intent, builds one radio button per trainee, and pre-checks the one
 * whose VendorName matches. onPrepareOptionsMenu wires the action-bar Submit button, which stays
 * disabled until a different trainee is checked. Tapping Submit shows a blocking progress dialog
 * and sends the request tagged with RESTFUL_POST_TRAINEE_ASSIGNMENT. The RestfulHelper callbacks
 * then either close the screen with RESULT_OK or dismiss the dialog and show an error.
 */
package com.calsatro.appraisalmobile.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.data.AppraisalData
import com.calsatro.appraisalmobile.databinding.ActivityTraineeAssignmentBinding
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse

class TraineeAssignmentActivity : BaseActionBarActivity(), RestfulSetup.RestfulHelper {

    private lateinit var binding: ActivityTraineeAssignmentBinding
    private var progressDialog: ProgressDialog? = null
    private var trainees: ArrayList<AppraisalData.Trainee>? = null
    private var selectedTrainee: AppraisalData.Trainee? = null
    private var badgeView: Button? = null
    private var orderDetailId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTraineeAssignmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers this activity as the RestfulHelper for RestfulSetup, using the configured base
        // path; interpretError and interpretStringResponse below are that interface's callbacks.
        RestfulSetup.restfulSetUpHelperListener(this, AppConfig.getBasePath(), this)

        val toolbar: Toolbar = binding.toolbar.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The dialog is not cancelable, so the user cannot dismiss it while a submission is
        // pending; onBackPressed also checks isShowing to block leaving during that time.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Submitting Trainee Assignment...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.setInverseBackgroundForced(false)

        orderDetailId = intent.getStringExtra("orderDetailId")
        selectedTrainee = intent.getSerializableExtra("SelectedTrainee") as AppraisalData.Trainee?
        trainees = intent.getSerializableExtra("Trainees") as ArrayList<AppraisalData.Trainee>?
        // Each radio button's id is the index of its trainee in the list
        for (i in trainees!!.indices) {
            val traineeRadio = RadioButton(this)
            traineeRadio.id = i
            traineeRadio.text = trainees!![i].VendorName
            traineeRadio.typeface = ResourcesCompat.getFont(this, R.font.paralucent_light)

            // Matching is by VendorName; for example, with trainees [A, B, C] and B as the
            // selected trainee, the button with id 1 starts checked.
            if (selectedTrainee?.VendorName == trainees!![i].VendorName) {
                traineeRadio.isChecked = true

            }
            binding.traineeRadioGroup.addView(traineeRadio)
        }

    }

    /**
     * Only errors for the trainee-assignment request are handled. The dialog is dismissed first so
     * the user can try again. The alert is skipped when isLocked is set or the activity is
     * finishing, because showing a dialog on a finishing activity can fail.
     */
    override fun interpretError(exception: TSException, requestCode: Int, isLocked: Boolean, mOrderDetailId: String) {
        if (requestCode == RESTFUL_POST_TRAINEE_ASSIGNMENT) {
            hideLoadingMessage()
            if (!isLocked && !isFinishing) {
                AlertDialog.Builder(this).setTitle("Error").setMessage(exception.message)
                        .setIcon(R.drawable.ic_launcher_foreground).setCancelable(false).setNeutralButton(R.string.ok, null)
                        .create().show()
            }
        }
    }

    /**
     * Any string response for the assignment request counts as success: the result intent carries
     * no extras, just RESULT_OK, and the activity closes.
     */
    override fun interpretStringResponse( response: TSResponse, requestCode: Int, orderDetailsId: String ) {
        if (requestCode == RESTFUL_POST_TRAINEE_ASSIGNMENT) {
            hideLoadingMessage()
            val returnIntent = Intent()
            logNavigation(TraineeAssignmentActivity::class.java.simpleName, "BackNavigationResultOk")
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Dismisses only when the dialog is showing, so both callbacks can call it whatever the
     * dialog's state.
     */
    private fun hideLoadingMessage() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Back does nothing while the progress dialog is showing, so the screen cannot close
     * mid-submission; otherwise RESULT_CANCELED is set before super closes the activity.
     */
    override fun onBackPressed() {
        if (progressDialog != null && !progressDialog!!.isShowing) {
            logEvents("User cancelled trainee assignment")
            val returnIntent = Intent()
            logNavigation(TraineeAssignmentActivity::class.java.simpleName, "BackNavigationResultCanceled")
            setResult(Activity.RESULT_CANCELED, returnIntent)
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.notes, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The action view of the notes menu's send item is reused as the Submit button; it starts
        // disabled, and the radio group listener below toggles it.
        badgeView = menu.findItem(R.id.action_send_notes).actionView as Button
        badgeView?.text = getString(R.string.ic_action_submit)
        enableSubmitButton(false)
        badgeView?.setOnClickListener {
            logEvents("User submitted a new trainee")
            progressDialog?.show()
            // checkedRadioButtonId is used directly as the list index, because onCreate gave each
            // radio button its trainee's index as its id.
            RestfulSetup.AddTraineeToOrder(
                trainees!![binding.traineeRadioGroup.checkedRadioButtonId],
                orderDetailId, RESTFUL_POST_TRAINEE_ASSIGNMENT
            )
        }
        // Submit is enabled only when the checked trainee's VendorName differs from the current
        // one; for example, with B current, picking C (id 2) enables it and picking B again
        // disables it.
        binding.traineeRadioGroup.setOnCheckedChangeListener { group, checkedId ->

            if (selectedTrainee?.VendorName != trainees!![checkedId].VendorName) {
                enableSubmitButton(true)
            } else {
                enableSubmitButton(false)
            }

        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Sets both enabled and clickable, and shows the state by colour: SecondaryBlue when enabled,
     * SecondaryGrey when disabled.
     */
    private fun enableSubmitButton(shouldEnable: Boolean) {
        badgeView?.isEnabled = shouldEnable
        badgeView?.isClickable = shouldEnable
        if (shouldEnable)
            badgeView?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.SecondaryBlue, null))
        else
            badgeView?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.SecondaryGrey, null))
    }

    companion object {
        /**
         * Request code that tags the assignment post, so the RestfulHelper callbacks can tell its
         * responses apart from others.
         */
        private const val RESTFUL_POST_TRAINEE_ASSIGNMENT = 1
    }
}
