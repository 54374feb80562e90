/*
 * Shows an offered order's details and lets the user accept it, decline it through a compose
 * screen, or open its engagement letter. onCreate passes the intent extras to setIntentData, which
 * fills the fields that the click handlers and callbacks read later, and then wires the buttons.
 * Accepting sends acceptOpportunityAssignment with request code 9698, and the RestfulHelper
 * callbacks interpretStringResponse and interpretError handle the outcome. On success, if the
 * calendar toggle is on and calendar permissions are held, an event ending at the report due date
 * is written and stored locally before returning to MasterActivity.
 */
package com.calsatro.appraisalmobile.activities

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.calendar.helper.makeNewCalendarEntry
import com.calsatro.appraisalmobile.calendar.model.CalendarEventModel
import com.calsatro.appraisalmobile.data.AppointmentOption
import com.calsatro.appraisalmobile.database.CalendarDBAdapter
import com.calsatro.appraisalmobile.database.CalendarModel
import com.calsatro.appraisalmobile.databinding.ActivityAcceptingBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.LockManager
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.model.ClientDataModel
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AcceptingActivity : BaseActionBarActivity(), RestfulSetup.RestfulHelper {
    /**
     * Read from the "mOrderId" extra with Bundle.getInt, so it stays 0 when that extra is absent;
     * it is sent with the acceptance and forwarded to every screen opened from here.
     */
    private var mOrderId = 0
    /**
     * Recomputed on each accept tap from mAssignmentType; a type matching neither string keeps the
     * previous value, which is false at first.
     */
    private var mIsAssignment = false
    private var mProgressDialog: ProgressDialog? = null
    private lateinit var binding: ActivityAcceptingBinding
    private var mAssignmentType: String? = null
    private var letterURL: String? = null
    /**
     * Holds the raw extra at first; setDisclaimerText rewrites it into the "h:mm a EEEE, MMM d,
     * yyyy" display form, which addDueDateToCalendar then parses back.
     */
    private var reportDueDate: String? = null
    private var mAddress: String? = null
    /**
     * Sent unchanged with the acceptance request; it is an empty list when the extra was not
     * supplied.
     */
    private var appointmentOptions: ArrayList<AppointmentOption>? = null

    /**
     * These four location and product fields are only forwarded to the decline screen, and they
     * stay null unless all four extras are present.
     */
    private var zipCode: String? = null
    private var stateCode: String? = null
    private var countyName: String? = null
    private var productTypeCode: String? = null
    private var brokenOutByZip: Boolean = false

    private fun getIntentDataForDeclineOrder(bundle: Bundle) {
        // The read is all or nothing: if any one of the four keys is missing, none of the fields
        // is set.
        if (bundle.containsKey("ZIPCODE") && bundle.containsKey("STATECODE") &&
            bundle.containsKey("COUNTYNAME") && bundle.containsKey("PRODUCTTYPECODE")
        ) {

            zipCode = bundle.getString("ZIPCODE")
            stateCode = bundle.getString("STATECODE")
            countyName = bundle.getString("COUNTYNAME")
            productTypeCode = bundle.getString("PRODUCTTYPECODE")
        }
    }

    /**
     * Creates a one-hour device calendar event ending at the report due date and links it to this
     * order in the local calendar table. For example, a due time of 5:00 PM gives an event from
     * 4:00 PM to 5:00 PM.
     */
    private fun addDueDateToCalendar() {
        // The pattern must match the display format that setDisclaimerText stores in
        // reportDueDate, and the text is read in the device's default time zone.
        val frm: DateFormat = SimpleDateFormat("h:mm a EEEE, MMM d, yyyy", Locale.US)
        frm.timeZone = TimeZone.getDefault()
        var dueDate: Date? = null
        try {
            // The caller has already checked that reportDueDate is not null, so toString() only
            // converts the stored text.
            dueDate = frm.parse(reportDueDate.toString())
            val endTime = dueDate!!.time
            val c: Calendar = Calendar.getInstance()
            c.time = dueDate
            // the event starts one hour before the due date and ends at the due date
            c.add(Calendar.HOUR, -1)
            val startTime: Long = c.time.time

            val calendarEventModel = CalendarEventModel().apply {
                title = getString(R.string.report_due_to_calsatro)
                address = mAddress

                setDescription()

                setStartTime(startTime)
                setEndTime(endTime)
            }

            // The event id is taken from the last path segment of the returned URI, parsed as an
            // Int; the catch below handles only ParseException.
            val myURI = makeNewCalendarEntry(this, calendarEventModel)

            val eventId = myURI!!.lastPathSegment!!.toInt()
            calendarEventModel.setEventId(eventId)

            // Stores the event id against this order so the entry can later be found by its uid.
            addingRecord(calendarEventModel)
        } catch (e: ParseException) {
            // Any date that does not parse shows the generic error and closes the screen instead
            // of creating an event.
            GuiUtils.showAlertBoxAndFinish(
                this,
                getString(R.string.error_message)
            )
            logError(e.message, null)
        }
    }

    private fun addingRecord(calendarEventModel: CalendarEventModel) {
        // For order 1234 the uid is "1234_RDD" and the description is "Event for 1234_RDD"; the
        // start time is stored as epoch milliseconds in text form.
        val uid = mOrderId.toString() + "_RDD"
        CalendarDBAdapter(this)
            .addToCalendar(
                CalendarModel(
                    calendarEventModel.getEventId().toString(),
                    uid,
                    calendarEventModel.getStartTime().toString(),
                    "Event for $uid"
                )
            )
    }

    /**
     * Marks the pipeline and unscheduled lists for reload before opening MasterActivity, so the
     * list shown there no longer offers this order.
     */
    private fun goBackToAutoOppList() {
        logNavigation(
            AcceptingActivity::class.java.simpleName,
            MasterActivity::class.java.simpleName
        )
        ClientDataModel.getInstance().checkPipelineListNeedsReload(
            this, true
        )
        // refresh unscheduled list
        ClientDataModel.getInstance()
            .checkWhetherWeNeedRefreshInTheUnScheduleList(this, true)
        val intent = Intent(this, MasterActivity::class.java)
        intent.putExtra("neworderlistfromgcm", true)
        // CLEAR_TOP removes the screens above an existing MasterActivity, and together with
        // finish() the user cannot go back to this order.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcceptingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Registers this activity as the callback target, and it must run before any request is
        // sent from the buttons.
        RestfulSetup.restfulSetUpHelperListener(this, AppConfig.getBasePath(), this)
        // Created before setupListener runs, so the accept handler and the callbacks find a
        // dialog. It is not cancelable, and onBackPressed ignores back while it is showing.
        mProgressDialog = ProgressDialog(this)
        mProgressDialog!!.setCancelable(false)

        // Without extras, the buttons are never wired and the user only sees an error alert.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras!!
            setIntentData(bundle)
            setupListener()
        } else {
            GuiUtils.showAlertBoxAndFinish(this, resources.getString(R.string.error_message))
        }

        // If toggle has never been set - set it to true by default
        if (!Settings.settings().contains("calendarToggleOn")) {
            Settings.editor().putBoolean("calendarToggleOn", true).apply()
        }
        // if the calendar toggle is on and we don't have permissions - request permissions!
        if (Settings.settings().getBoolean("calendarToggleOn", false) &&
            TSAppSingleton.shouldRunPermissionCheck(
                this,
                arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
            )
        ) {
            // Request code 2 gets no special handling in onRequestPermissionsResult; the result is
            // only checked again in interpretStringResponse before writing the calendar event.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
                2
            )
        }
    }

    private fun setupListener() {
        binding.engagementLetter.setOnClickListener {
            // Below Android Q (API 29), opening the letter first needs WRITE_EXTERNAL_STORAGE.
            // Request code 3 makes onRequestPermissionsResult open it once the permission is
            // granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val needToCheck =
                    TSAppSingleton.shouldRunPermissionCheck(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    )

                //Checking run time permission.
                if (needToCheck) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        3
                    )
                } else {
                    openEngagementLetter()
                }
            } else {
                openEngagementLetter()
            }
        }

        binding.acceptOrder.setOnClickListener {
            if (null != mProgressDialog) {
                mProgressDialog!!.setMessage(getString(R.string.updating))
            }
            // The assignment type string picks which kind of acceptance the server receives:
            // direct sends true, opportunity sends false.
            if (mAssignmentType == getString(R.string.assignment_type_direct)) {
                mIsAssignment = true
            } else if (mAssignmentType == getString(R.string.assignment_type_opportunity)) {
                mIsAssignment = false
            }

            if (null != mProgressDialog) {
                mProgressDialog!!.show()
            }
            // 9698 is the request code that both callbacks check to recognise this acceptance
            // call.
            RestfulSetup.acceptOpportunityAssignment(
                mIsAssignment, "$mOrderId", 9698,
                this.appointmentOptions
            )
        }

        binding.declineOrder.setOnClickListener {
            openDecliningActivity()
        }
    }

    private fun openDecliningActivity() {
        logEvents("User tapped on Decline from details fragment")
        logNavigation(
            AcceptingActivity::class.java.simpleName,
            ComposeMessageActivity::class.java.simpleName
        )
        // ScreenCode 3 is passed to ComposeMessageActivity together with every order field it
        // needs; any field that was never set is passed as null or false.
        startActivity(
            Intent(this, ComposeMessageActivity::class.java)
                .putExtra("ScreenCode", 3)
                .putExtra("assignmentType", mAssignmentType)
                .putExtra("mOrderId", mOrderId)
                .putExtra(
                    "address",
                    mAddress
                )
                .putExtra(
                    "ZIPCODE",
                    zipCode
                )
                .putExtra(
                    "STATECODE",
                    stateCode
                )
                .putExtra(
                    "COUNTYNAME",
                    countyName
                )
                .putExtra(
                    "PRODUCTTYPECODE",
                    productTypeCode
                )
                .putExtra(
                    "BROKEN_BY_ZIPCODE",
                    brokenOutByZip
                )
        )
    }

    private fun openEngagementLetter() {
        logNavigation(
            AcceptingActivity::class.java.simpleName,
            EngagementLetterActivity::class.java.simpleName
        )
        val intent = Intent(this@AcceptingActivity, EngagementLetterActivity::class.java)
        intent.putExtra("orderID", mOrderId)
        intent.putExtra("letterURL", letterURL)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 3) {
                openEngagementLetter()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GuiUtils.closeOpenDialogsDuringDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // Calls the superclass back handling directly, so the home button still works while
            // the progress dialog is showing, unlike the back key.
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun interpretError(
        exception: TSException,
        requestCode: Int,
        isLocked: Boolean,
        mOrderDetailId: String
    ) {
        // Built once and then given a title and button depending on the request code and lock
        // state; it is only shown for request 9698.
        val builder = AlertDialog.Builder(this)
            .setIcon(R.mipmap.ic_launcher)
            .setCancelable(false)
        // check whether the error asks for an override
        if (exception.errorType == 7) {
            builder.setMessage(resources.getString(R.string.override_message_accepting))
        } else {
            builder.setMessage(exception.message)
        }

        if (requestCode == 9698) {
            if (null != mProgressDialog) {
                mProgressDialog!!.dismiss()
            }
            // A locked order is added to the "ts_opportunity" list kept by LockManager, which is
            // created if absent, and OK then returns to the order list.
            if (isLocked) {
                val lockManager = LockManager(this)
                val locked_opportunities =
                    lockManager.getList("ts_opportunity")
                        ?: ArrayList()
                locked_opportunities.add(mOrderDetailId)
                lockManager.putList("ts_opportunity", locked_opportunities)
                builder.setTitle(getString(R.string.order_is_locked))
                    .setMessage(exception.message)
                    .setNeutralButton(
                        getString(R.string.ok)
                    ) { _: DialogInterface?, _: Int ->
                        goBackToAutoOppList()
                    }.create().show()
            } else {
                builder.setTitle(getString(R.string.calsatro))
                    .setNeutralButton(
                        getString(R.string.ok)
                    ) { _: DialogInterface?, _: Int ->
                        if (exception.errorType == 7) {
                            goBackToAutoOppList()
                        } else {
                            logNavigation(
                                AcceptingActivity::class.java.simpleName,
                                "BackNavigationResultCanceled"
                            )

                            setResult(RESULT_CANCELED, Intent())
                            finish()
                        }
                    }.create()
                    .show()
            }
        }
    }


    override fun interpretStringResponse(
        response: TSResponse,
        requestCode: Int,
        orderDetailsId: String
    ) {
        // Only the acceptance call triggers the calendar entry, but every successful response ends
        // with navigation to MasterActivity.
        if (requestCode == 9698) {
            // The toggle and calendar permissions are checked again here because the user may have
            // denied the request made in onCreate. reportDueDate must be present for a due date to
            // exist.
            if (Settings.settings().getBoolean("calendarToggleOn", false)
                && !TSAppSingleton.shouldRunPermissionCheck(
                    this,
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                )
                && reportDueDate != null
            ) {
                // Runs before finish() so the event is written while this activity still exists;
                // if parsing fails, the error alert is shown instead.
                addDueDateToCalendar()
            }
        }

        if (null != mProgressDialog) {
            mProgressDialog!!.dismiss()
        }
        logNavigation(
            AcceptingActivity::class.java.simpleName,
            MasterActivity::class.java.simpleName
        )
        val intent = Intent(this, MasterActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    private fun showOrHidePropertyDetail(hasPropertySnapshot: Boolean) {
        // The link is only wired when a property snapshot exists; otherwise the view is removed
        // from the layout.
        if (hasPropertySnapshot) {
            binding.propertyDetails.setOnClickListener {
                logNavigation(
                    AcceptingActivity::class.java.simpleName,
                    PropertyDetailsActivity::class.java.simpleName
                )
                val intent1 = Intent(this, PropertyDetailsActivity::class.java)
                intent1.putExtra("mOrderId", mOrderId)
                startActivity(intent1)
            }
        } else {
            binding.propertyDetails.setVisibility(View.GONE)
        }
    }

    override fun onBackPressed() {
        // Back is ignored while an accept request is in progress and the progress dialog is
        // showing.
        if (null != mProgressDialog && !mProgressDialog!!.isShowing) {
            super.onBackPressed()
        }
    }


    /**
     * Builds the disclaimer block: the configured disclaimer, a blank line, an optional fee line,
     * a newline, then the due-date label and date. A fee of 350.5 shows as "Fee: $350.50".
     */
    private fun setDisclaimerText(feeOrPoints: Double, isFee: Boolean) {
        val configFileData = TSAppSingleton.getConfigFileDataObject()
        val feeOrPointsString = String.format(Locale.US, "%.2f", feeOrPoints)
        // When no configuration data is loaded, the text is left unset and reportDueDate stays in
        // its raw form.
        if (configFileData != null) {
            val stringBuilder = StringBuilder(
                configFileData.OrderAcceptDisclaimer
            )
                .append("\n")
                .append("\n") // extra space after disclaimer and before fee
            // A fee of -1.0, the default when the extra is missing, and points values never
            // produce a fee line.
            if (isFee && feeOrPoints >= 0) {
                stringBuilder.append("Fee: \$")
                    .append(feeOrPointsString)
            }

            stringBuilder.append("\n")
            reportDueDate?.let {
                // Converts from "yyyy-MM-dd'T'HH:mm:ss" to the display pattern and saves the
                // result back into the field, which addDueDateToCalendar depends on.
                reportDueDate = TSAppSingleton.getFormattedDate(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "h:mm a EEEE, MMM d, yyyy"
                )
                stringBuilder.append(getString(R.string.report_due_to_calsatro))
                    .append("\n").append(reportDueDate)
            }
            binding.txtDisclaimer.text = stringBuilder.toString()
        }
    }

    /**
     * Fields are filled before the view helpers run, because setDisclaimerText reads reportDueDate
     * and later clicks read the rest.
     */
    private fun setIntentData(bundle: Bundle) {
        getIntentDataForDeclineOrder(bundle)
        mAssignmentType = bundle.getString("assignmentType")
        mOrderId = bundle.getInt("mOrderId")

        val mVendorInstructions = bundle.getString("instructions")
        letterURL = bundle.getString("letterURL")
        mAddress = bundle.getString("address")
        reportDueDate = bundle.getString("reportDueDate")
        val hasPropertySnapshot = bundle.getBoolean("hasPropertySnapshot", false)

        val isFee = bundle.getBoolean("isFee")
        // -1.0 means no fee value, and setDisclaimerText then leaves out the fee line.
        var fee = bundle.getDouble("feeOrPoints", -1.0)

        brokenOutByZip = bundle.getBoolean("BROKEN_BY_ZIPCODE", false)
        appointmentOptions =
            if (bundle.containsKey(APPOINTMENT_OPTIONS))
                // The serialized list is cast without checking its element type.
                bundle.getSerializable(APPOINTMENT_OPTIONS) as ArrayList<AppointmentOption>
            else
                ArrayList()

        showOrHideVendorInstructions(mVendorInstructions)
        setDisclaimerText(fee, isFee)

        showOrHidePropertyDetail(hasPropertySnapshot)
    }

    private fun showOrHideVendorInstructions(mVendorInstructions: String?) {
        // A null or empty instruction string hides the whole instructions section instead of
        // showing a blank box.
        if (mVendorInstructions.isNullOrEmpty()) {
            binding.relativeLayoutSpecialInstructions.visibility = View.GONE
        } else {
            binding.txtSpecialInstructions.text = mVendorInstructions
        }
    }
}
