/*
 * Runs the screen where a user picks a cancellation fee reason, types an optional or required
 * note, attaches photos and submits a fee request for an order. The reason spinner and the note
 * field both feed checkToEnableButton, which turns the send button in the options menu on or off.
 * Send calls RestfulSetup.RequestFee with request code 622; a successful reply then uploads the
 * chosen photos through callUploadImageAPI, and onSuccessResponse or onErrorResponse ends the
 * flow. setRetrieving holds the chosen image paths between the picker, the badge count in onResume
 * and the upload. Most exits clear the cached trip fee images through
 * Settings.RemoveTripFeeImageCache.
 */
package com.calsatro.appraisalmobile.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.data.ErrorInfo
import com.calsatro.appraisalmobile.databinding.ActivityComposeMessageBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.MultiPartAPIResponseListener
import com.calsatro.appraisalmobile.helpers.callUploadImageAPI
import com.calsatro.appraisalmobile.helpers.getStoragePermissions
import com.calsatro.appraisalmobile.helpers.isAllPermissionsGranted
import com.calsatro.appraisalmobile.helpers.launchRequestPermissions
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.prepareFilesForMultiPartRequest
import com.calsatro.appraisalmobile.helpers.sendToSettings
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.model.SelectedImageModel
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import com.torlerex.library.tsprofileview.models.Settings
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class CancelFeeActivity : BaseActionBarActivity(), RestfulSetup.RestfulHelper, MultiPartAPIResponseListener {

    private lateinit var binding: ActivityComposeMessageBinding
    /**
     * Paths of the photos to upload, filled from the image picker result or, for request code 101,
     * from Settings.getStringSet; null or empty means the fee is sent without photos.
     */
    private var setRetrieving: Set<String>? = null
    private var configFileData: ConfigFileData? = null
    private var spinnerItemSelected = false
    /**
     * Index into configFileData.CancelPendingReasons, not a spinner position; it stays 0 until a
     * reason is picked.
     */
    private var intMessageTypeSelected = 0
    private var dialog: ProgressDialog? = null
    private var mOrderId: String? = null
    private var feeValues: ArrayList<String>? = null
    private var attachedImageList: ArrayList<SelectedImageModel>? = null
    /**
     * Set only in onPrepareOptionsMenu, so enableButton and checkToEnableButton rely on the menu
     * being prepared first, or the !! throws.
     */
    private var badgeView: Button? = null

    /**
     * The picker returns the full SelectedImageModel list, which is kept so it can be handed back
     * on the next launch; the paths are turned into a set, so the same path picked twice counts
     * once.
     */
    private val imagePickerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                attachedImageList =
                    data?.getSerializableExtra("attachedImageList") as ArrayList<SelectedImageModel>?
                setRetrieving = attachedImageList?.map { it.imagePath.toString() }?.toHashSet()
            }
        }

    /**
     * The per-permission map is ignored; the grant state is checked again through
     * isAllPermissionsGranted, and any denial sends the user toward the app settings.
     */
    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (isAllPermissionsGranted(getStoragePermissions())) {
                openImageChooserActivity()
            } else {
                val alertMsg = getString(R.string.multiple_permission_alert_message)
                sendToSettings(alertMsg, false)
            }
        }

    private fun checkPermissions() {
        launchRequestPermissions(requestPermissionsLauncher, getStoragePermissions())
    }

    /**
     * The button is enabled only when a real reason is chosen and, if that reason has
     * IsTextRequired, the trimmed note is not blank; a note of only spaces counts as blank.
     */
    private fun checkToEnableButton() {
        if (spinnerItemSelected) {
            val enable = if (configFileData!!.CancelPendingReasons[intMessageTypeSelected].IsTextRequired) {
                binding.body.text.toString().trim { it <= ' ' }.isNotEmpty()
            } else {
                true
            }
            enableButton(enable)
        } else {
            enableButton(false)
        }
    }

    private fun enableButton(enableButton: Boolean) {
        badgeView!!.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                if (enableButton) R.color.SecondaryBlue else R.color.SecondaryGrey,
                null
            )
        )
        badgeView!!.isEnabled = enableButton
        badgeView!!.isClickable = enableButton
    }

    /**
     * Only the first entry of grantResults and permissions is read, so it fits a request for a
     * single permission; on denial a dialog appears only when the system says a rationale should
     * be shown.
     */
    private fun handleSinglePermissionRequest(
        grantResults: IntArray,
        permissions: Array<String>,
        alertMessage: String
    ) {
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // permission was granted
            openImageChooserActivity()
        } else {
            // permission denied
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                val title = getString(R.string.attention)
                val neutralButtonMsg = getString(R.string.ok)
                GuiUtils.showCustomDialogWithNeutralButton(
                    this, title, alertMessage, false,
                    neutralButtonMsg, null
                )
            }
        }
    }

    private fun hideKeyboard() {
        // Keeps the keyboard from opening on entry; a view that already has focus also has its
        // keyboard closed explicitly.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Check if no view has focus:
        if (currentFocus != null) {
            val inputManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    private fun hideLoadingMessage() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * Pressing the dialog's button clears the trip fee image cache, closes the progress dialog and
     * finishes the activity, so every error shown here ends the screen.
     */
    private fun loadErrorMessageInAlertDialog(
        titleErrorMessage: String,
        errorMessage: String?,
        neutralButton: String
    ) {
        val title = titleErrorMessage
        val messageString = errorMessage
        GuiUtils.showCustomDialogWithNeutralButton(
            this, title, messageString, false,
            neutralButton
        ) {
            Settings.RemoveTripFeeImageCache(this)
            hideLoadingMessage()
            finish()
        }
    }

    /**
     * The order detail id comes from the fee request reply; each path is shrunk through
     * saveBitmapToFile, and a failed file goes into the list as null.
     */
    private fun loadPicsToServer(orderDetailIdForFee: String) {
        val uploadingImageMessage = getString(R.string.uploading_image_message)
        showLoadingMessage(uploadingImageMessage)
        // Calling showLoadingMessage here while the submit dialog is still showing only changes
        // its text, so one progress dialog covers both the request and the upload.
        val fileList = ArrayList<File?>()
        setRetrieving?.forEach {
            fileList.add(saveBitmapToFile(File(it)))
        }
        callUploadImageAPI(
            orderDetailIdForFee,
            prepareFilesForMultiPartRequest(fileList),
            this
        )
    }

    private fun openImageChooserActivity() {
        logEvents("User tapped on Attach Trip Fee Photo button")
        logNavigation(
            CancelFeeActivity::class.simpleName,
            ImagePickerActivity::class.simpleName
        )
        val cameraIntent = Intent(this, ImagePickerActivity::class.java)
        // Passing the current list back lets the picker start with the photos already chosen.
        cameraIntent.putExtra("attachedImageList", attachedImageList)
        imagePickerResultLauncher.launch(cameraIntent)
    }

    /**
     * Returns the same File, or null if reading or decoding throws; the error is logged.
     */
    private fun saveBitmapToFile(file: File): File? {
        return try {
            // BitmapFactory options to downsize the image
            var o = BitmapFactory.Options()
            // This first pass decodes only the image bounds, filling outWidth and outHeight
            // without allocating pixels.
            o.inJustDecodeBounds = true
            o.inSampleSize = 6
            // factor of downsizing the image
            var inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream.close()

            // The new size we want a scale
            val IMAGE_MAX_SIZE = 75
            // Find the correct scale value. It should be a power of 2
            var scale = 1
            // Doubles scale while both halved sides stay at least 75; for 1200x800 it goes 1, 2,
            // 4, 8 and stops at 8, since 800/8/2 is 50.
            while (o.outWidth / scale / 2 >= IMAGE_MAX_SIZE && o.outHeight / scale / 2 >= IMAGE_MAX_SIZE) scale *= 2

            // Decode with inSampleSize
            val o2 = BitmapFactory.Options()
            o2.inSampleSize = scale
            inputStream = FileInputStream(file)
            // inSampleSize makes the decoder read every scale-th pixel, so scale 8 gives an image
            // about one eighth as wide and high.
            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
            inputStream.close()

            // Write the scaled image only when the file is newly created
            if (file.createNewFile()) {
                val outputStream = FileOutputStream(file)
                selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            file
        } catch (e: Exception) {
            logError(e.message, null)
            null
        }
    }

    private fun setupCancelPendingReasons() {
        binding.listOfTypeSpinner.adapter = ArrayAdapter(
            this, R.layout.dropdown_item, feeValues!!
        )
        binding.listOfTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapter: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    logEvents("User chose $adapter from spinner")
                    // With more than one reason, position 0 is the "select reason" placeholder, so
                    // position 3 maps to reason index 2; with a single reason there is no
                    // placeholder and position 0 is reason 0.
                    intMessageTypeSelected = if (feeValues!!.size > 1 && position > 0) position - 1 else position
                    // Choosing the placeholder marks the spinner as unselected, which keeps the
                    // send button disabled.
                    if (feeValues!!.size > 1 && position == 0) {
                        binding.spinnerRelativeLayout
                            .setBackgroundResource(R.drawable.spinner_unselected_background)
                        spinnerItemSelected = false
                    } else if (configFileData != null) {
                        val cancelPendingReasons =
                            configFileData?.CancelPendingReasons
                        if (!cancelPendingReasons.isNullOrEmpty()) {
                            // The reason's index in CancelPendingReasons is the spinner position
                            // less the placeholder.
                            binding.txtCancelFeeNotice.text = configFileData!!.CancelPendingReasons[intMessageTypeSelected].InstructionText
                            binding.spinnerRelativeLayout
                                .setBackgroundResource(R.drawable.spinner_selected_background)
                            spinnerItemSelected = true
                            // A required note starts with the unselected style until text is
                            // typed; an optional note is shown as already satisfied.
                            if (configFileData!!.CancelPendingReasons[intMessageTypeSelected].IsTextRequired) {
                                binding.noteTextRelativeLayout
                                    .setBackgroundResource(R.drawable.spinner_unselected_background)
                                binding.body.hint = getString(R.string.please_explain_required)
                            } else {
                                binding.noteTextRelativeLayout
                                    .setBackgroundResource(R.drawable.spinner_selected_background)
                                binding.body.hint = getString(R.string.please_explain_optional)
                            }
                        }
                    }
                    checkToEnableButton()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }


    /**
     * A progress dialog that is already showing is reused by changing its message instead of
     * stacking a second dialog.
     */
    private fun showLoadingMessage(message: String) {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.setMessage(message)
            return
        }
        val inputManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.body.windowToken, 0)
        dialog = ProgressDialog(this)
        dialog!!.setMessage(message)
        dialog!!.setCancelable(false)
        // The dialog cannot be cancelled, so it stays until hideLoadingMessage dismisses it.
        dialog!!.setInverseBackgroundForced(false)
        dialog!!.show()
    }

    override fun interpretError(exception: TSException, requestCode: Int, isLocked: Boolean, mOrderDetailId: String) {
        // Only replies to the fee request made with code 622 are handled; other request codes are
        // ignored.
        if (requestCode == 622) {
            hideLoadingMessage()
            // For a locked order the error message is shown and, after OK, any chosen photos are
            // still uploaded for the returned order detail id; the screen stays open if there are
            // none.
            if (isLocked) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.calsatro)
                    .setCancelable(false)
                    .setIcon(R.mipmap.ic_launcher)
                    .setMessage(exception.message)
                    .setNeutralButton(R.string.ok) { _, _ ->
                        if (!setRetrieving.isNullOrEmpty()) {
                            loadPicsToServer(mOrderDetailId)
                        }
                    }.show()
            } else {
                val titleErrorMessage = getString(R.string.there_was_an_error)
                val errorMessage = exception.message
                val neutralButton = getString(R.string.ok)
                loadErrorMessageInAlertDialog(
                    titleErrorMessage,
                    errorMessage,
                    neutralButton
                )
            }
        }
    }

    /**
     * A fee request that succeeds with no photos finishes at once; with photos the screen stays
     * open until the upload listener answers.
     */
    override fun interpretStringResponse(response: TSResponse, requestCode: Int, orderDetailsId: String) {
        if (requestCode == 622) {
            if (!setRetrieving.isNullOrEmpty()) {
                loadPicsToServer(orderDetailsId)
            } else {
                hideLoadingMessage()
                Settings.RemoveTripFeeImageCache(this)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            101 -> if (resultCode == RESULT_OK) {
                // Request code 101 reads the chosen paths from Settings instead of from the
                // returned Intent.
                setRetrieving = Settings.getStringSet(this)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val messageText = binding.body.text.toString()
        // Blank or whitespace-only text leaves without asking; any other text asks for
        // confirmation, and the cache is cleared only if the user confirms.
        if (messageText.trim { it <= ' ' }.isNotEmpty()) {
            val builder = AlertDialog.Builder(this)
            builder.setIcon(R.mipmap.ic_launcher)
                .setMessage(getString(R.string.confirm_discard_changes))
                .setPositiveButton(R.string.yes
                ) { _, _ ->
                    Settings.RemoveTripFeeImageCache(this)
                    builder.create().dismiss()
                    finish()
                }
                .setNegativeButton(R.string.no, null).create().show()
        } else {
            Settings.RemoveTripFeeImageCache(this)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComposeMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.txtCancelFeeNotice.visibility = View.VISIBLE
        binding.tripFeePhotos.visibility = View.VISIBLE
        binding.photoBtnId.setOnClickListener { checkPermissions() }
        mOrderId = intent.getStringExtra("mOrderId")
        // CancelPendingReasons must not be null, or the !! throws; more than one reason adds the
        // placeholder as the first spinner entry.
        configFileData = TSAppSingleton.getConfigFileDataObject()
        feeValues = ArrayList()
        if (configFileData?.CancelPendingReasons?.size!! > 1) {
            feeValues!!.add(getString(R.string.select_reason))
        }
        for (reasons in configFileData?.CancelPendingReasons!!) {
            feeValues!!.add(reasons.Value)
        }
        hideKeyboard()
        // With no reasons feeValues is empty and the spinner gets no adapter, so the send button
        // can never be enabled.
        if (!feeValues.isNullOrEmpty()) {
            setupCancelPendingReasons()
        }
        binding.body.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int,
                i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, i: Int,
                i1: Int, i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                val messageText = editable.toString()
                if (messageText.trim { it <= ' ' }.isNotEmpty()) {
                    binding.noteTextRelativeLayout
                        .setBackgroundResource(R.drawable.spinner_selected_background)
                } else {
                    // While the placeholder is still selected intMessageTypeSelected is 0, so the
                    // hint follows the first reason's IsTextRequired rule.
                    if (configFileData!!
                            .CancelPendingReasons[intMessageTypeSelected]
                            .IsTextRequired
                    ) {
                        binding.body.hint = getString(R.string.please_explain_required)
                        binding.noteTextRelativeLayout
                            .setBackgroundResource(R.drawable.spinner_unselected_background)
                    } else {
                        binding.body.hint = getString(R.string.please_explain_optional)
                        binding.noteTextRelativeLayout
                            .setBackgroundResource(R.drawable.spinner_selected_background)
                    }
                }
                checkToEnableButton()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.notes, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // close any open dialogs that were previously initiated
        GuiUtils.closeOpenDialogsDuringDestroy()
    }

    /**
     * Called by the upload listener when the image upload fails; it clears the cache and shows an
     * error that finishes the screen when dismissed.
     */
    override fun onErrorResponse() {
        Settings.RemoveTripFeeImageCache(this)
        hideLoadingMessage()
        val titleErrorMessage = getString(R.string.pic_upload_failed)
        val errorMessage = getString(R.string.pic_upload_failed)
        val neutralButton = getString(R.string.ok)
        loadErrorMessageInAlertDialog(titleErrorMessage, errorMessage, neutralButton)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                logEvents("User pressed toolbar home button")
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The send button is the menu item's action view, and each time this runs it is reset to grey
     * and disabled until the next spinner or text change re-checks it.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.action_send_notes)
        badgeView = item.actionView as Button
        badgeView!!.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.SecondaryGrey,
                null
            )
        )
        badgeView!!.isEnabled = false
        badgeView!!.isClickable = false
        badgeView!!.setOnClickListener {
            logEvents("User tapped on send button")
            // Registers this activity as the RestfulHelper, so the 622 reply comes back through
            // interpretStringResponse or interpretError.
            RestfulSetup.restfulSetUpHelperListener(this, AppConfig.getBasePath(), this)
            val submittingFeeRequestMessage = getString(R.string.submitting_fee_request_message)
            showLoadingMessage(submittingFeeRequestMessage)
            // The reason value is looked up by the selected reason's index rather than read from
            // feeValues.
            val reason =
                configFileData!!.CancelPendingReasons[intMessageTypeSelected].Value
            // The reason Value comes from CancelPendingReasons by index, so it does not include
            // the placeholder text that feeValues holds.
            RestfulSetup.RequestFee(reason, mOrderId, binding.body.text.toString(), 622)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // The badge shows how many distinct photo paths are chosen and is refreshed each time the
        // activity resumes, such as after the picker closes.
        if (!setRetrieving.isNullOrEmpty()) {
            binding.badgecountfortripfee.setText(setRetrieving?.size.toString())
            binding.badgecountfortripfee.visibility = View.VISIBLE
        } else {
            binding.badgecountfortripfee.visibility = View.GONE
        }
    }

    /**
     * The upload answered; a reply whose ErrorInfo has HasError set is handled as a failed upload
     * through onErrorResponse.
     */
    override fun onSuccessResponse(errorInfo: ErrorInfo) {
        Settings.RemoveTripFeeImageCache(this)
        hideLoadingMessage()
        if (!errorInfo.HasError) {
            finish()
        } else {
            onErrorResponse()
        }
    }
}
