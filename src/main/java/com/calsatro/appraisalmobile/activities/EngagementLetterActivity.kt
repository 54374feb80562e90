/*
 * Shows the engagement letter for one appraisal order, either as an HTML page fetched from a URL
 * into a web view or as a PDF decoded from a server response and handed to an outside viewer.
 * Control runs from permissionCheck to startLoadingPage, which reads the order id and optional
 * letter URL from the launching intent and, lacking a URL, asks the details endpoint for one.
 * setupView then builds the layout and picks a path: a non-empty letterURL goes through the
 * FillInData background task, an empty one through callToGetLetterURL and its listeners. Both
 * paths share one progress dialog, which startLoadingPage must create before any other method
 * touches it.
 */
package com.calsatro.appraisalmobile.activities

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.CATEGORY_DEFAULT
import android.content.Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.data.DetailsData
import com.calsatro.appraisalmobile.data.EngagementLetterURLData
import com.calsatro.appraisalmobile.databinding.EngagementLetterActivityBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.logSplunkError
import com.calsatro.appraisalmobile.helpers.setCustomData
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.request.GsonRequest
import com.android.volley.Request
import com.android.volley.Response
import org.apache.http.HttpResponse
import org.apache.http.client.methods.HttpGet
import org.apache.http.impl.client.DefaultHttpClient
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

class EngagementLetterActivity : BaseActionBarActivity() {
    /**
     * Created in startLoadingPage, and every helper dereferences it with !!, so nothing may show
     * or dismiss it before that method has run.
     */
    private var pdLoading: ProgressDialog? = null
    /**
     * Written by FillInData on its background thread and read again in onPostExecute; it stays
     * null when the request fails before any response arrives.
     */
    private var html: String? = null
    /**
     * Taken from the "orderID" extra, where Bundle.getInt gives 0 if the key is absent; it goes
     * into both request URLs and the PDF file name.
     */
    private var mOrderID = 0
    /**
     * An empty string here makes setupView take the PDF path, and any other value is loaded as a
     * web page.
     */
    private var letterURL: String? = null
    /**
     * Set just before the app settings screen is opened, so onResume repeats the permission check
     * once when the user comes back.
     */
    private var needsPermissionCheck = false
    /**
     * Assigned only after a PDF document arrives; the cleanup method and the View PDF button both
     * allow it to be null.
     */
    private var engagementLetterFile: File? = null

    private lateinit var binding: EngagementLetterActivityBinding

    override fun onBackPressed() {
        super.onBackPressed()
        // Back navigation also schedules the downloaded PDF for removal.
        deleteEngagementLetter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No layout is set here, so the screen has no content view until permission is settled and
        // setupView runs.
        permissionCheck()
    }

    override fun onDestroy() {
        // Repeats the back-button cleanup for the many paths that leave through finish() instead.
        deleteEngagementLetter()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through onBackPressed, so it gets the same file cleanup.
        when { item.itemId == android.R.id.home -> {
            onBackPressed()
            return true
        }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Request code 1 is the only code used by the storage permission requests in this
            // class.
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // While the system still lets the app ask, the reason is explained and the
                    // request repeated; once the user has blocked further prompts, only the
                    // settings screen can change it, which showPermissionAlert handles.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        AlertDialog.Builder(this)
                            .setMessage(getString(R.string.storage_permission_engagement_letter))
                            .setTitle(R.string.calsatro)
                            .setCancelable(false)
                            .setIcon(R.drawable.ic_launcher_foreground)
                            .setNegativeButton(R.string.not_right_now) { _, _ -> onBackPressed() }
                            .setPositiveButton(R.string.ok) { _, _ ->
                                ActivityCompat.requestPermissions(
                                    this,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    1
                                )
                            }
                            .create()
                            .show()
                    } else {
                        showPermissionAlert()
                    }
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLoadingPage()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (needsPermissionCheck) {
            // Cleared before checking so later resumes do not start the check again.
            needsPermissionCheck = false
            permissionCheck()
        }
    }

    /**
     * Looks up the appraisal details to find a letter URL when the launching intent carried none.
     */
    private fun callDetailsAPIToGetEngagementLetter() {
        pdLoading!!.show()
        val token = TSAppSingleton.getTokenObject()
        val url = AppConfig.getBasePath() + "/api/v1/AppraisalDetail/GetInfo?id=" + mOrderID + "&isMobile=true"
        // Request method 0 is Volley's GET. A non-CMS order gets an empty letterURL, which sends
        // setupView on to the PDF endpoint.
        val request: GsonRequest<DetailsData> = object : GsonRequest<DetailsData>(0, url, DetailsData::class.java, Response.Listener { response ->
            letterURL = if (response.PrimaryTransaction.getAppraisal().isCMSOrder()) {
                response.PrimaryTransaction.getAppraisal().getEngagementLetterUrl()
            } else {
                ""
            }

            // setupView builds the layout and shows the progress dialog, which stays up until the
            // page or the PDF is ready.
            setupView()
        }, Response.ErrorListener { volleyError ->
            logSplunkError("callDetailsAPIToGetEngagementLetter", "", setCustomData("", url, volleyError))

            dismissPotentialProgressDialog()

            // The server's own message is used when the error maps to one, otherwise a generic
            // text; both alerts close the activity.
            if (TSAppSingleton.checkWhatsTheErrorMessageFromServer(volleyError, this@EngagementLetterActivity) != null) {
                GuiUtils.showAlertBoxAndFinish(
                    this@EngagementLetterActivity,
                    TSAppSingleton.checkWhatsTheErrorMessageFromServer(volleyError, this@EngagementLetterActivity).message
                )
            } else {
                GuiUtils.showAlertBoxAndFinish(
                    this@EngagementLetterActivity,
                    getString(R.string.error_has_occurred)
                )
            }
        }) {
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> =
                    HashMap()
                // The token was read when the request was built, so a token refreshed after that
                // is not used by this request.
                headers["Authorization"] = "bearer " + token.access_token
                headers["Content-Length"] = "0"
                return headers
            }
        }
        // Requests go to the library singleton's queue, not to the TSAppSingleton imported above.
        com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(request)
    }

    /**
     * Requests the letter document itself, whose response is expected to carry the PDF as Base64
     * text in Document.DocumentBinary.
     */
    private fun callToGetLetterURL() {
        val token = TSAppSingleton.getTokenObject()
        val url = AppConfig.getBasePath() + "/api/v1/AppraisalDetail/GetEngagementLetterUrl?orderDetailId=" + mOrderID
        val params: MutableMap<String, String> = HashMap()
        val globalDataListener = engagementLetterListener()
        val errorListener = engagementLetterErrorListener()
        val request: GsonRequest<EngagementLetterURLData> = object : GsonRequest<EngagementLetterURLData>(
            Request.Method.GET,
            url,
            EngagementLetterURLData::class.java,
            params,
            globalDataListener,
            errorListener
        ) {
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> =
                    HashMap()
                headers["Authorization"] = "bearer " + token.access_token
                headers["Content-Length"] = "0"
                return headers
            }
        }
        com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(request)
    }

    private fun deleteEngagementLetter() {
        if (engagementLetterFile != null && engagementLetterFile!!.exists()) {
            // deleteOnExit only registers the file for removal when the JVM ends, so it stays in
            // filesDir while the process lives; the next download for the same order writes over
            // it.
            engagementLetterFile!!.deleteOnExit()
        }
    }

    private fun dismissPotentialProgressDialog() {
        // Depends on startLoadingPage having created the dialog.
        if (pdLoading!!.isShowing) {
            pdLoading!!.dismiss()
        }
    }

    /**
     * Pressing OK finishes the activity, so every path that shows this dialog ends the screen.
     */
    private fun displayGeneralErrorMessage() {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setIcon(R.drawable.ic_launcher_foreground)
            .setTitle(R.string.engagement_letter_didnt_load)
            .setMessage(getString(R.string.general_error))
            .setNeutralButton(R.string.ok) { _, _ ->
                logEvents("Engagement Letter: User pressed on my appraisal connection website button")
                finish()
            }
            .show()
    }

    /**
     * Shown by openPDF when no installed app can view a PDF, and offers a store page for one.
     */
    private fun displayPDFAppAlert() {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setIcon(R.drawable.ic_launcher_foreground)
            .setTitle(getString(R.string.no_pdf_viewer_found))
            .setMessage(getString(R.string.please_download_pdf_viewer))
            .setPositiveButton(R.string.ok) { _, _ ->
                logEvents("Engagement Letter: User pressed button to find external PDF app")

                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.foxit.mobile.pdf.lite")
                )
                // If nothing can open the store link, the dialog just closes and the activity
                // stays open.
                if (browserIntent.resolveActivity(packageManager) != null) {
                    startActivity(browserIntent)
                    finish()
                }
            }
            .setNegativeButton(getString(R.string.later)) { _, _ ->
                logEvents("Engagement Letter: User pressed button to exit engagement letter screen")
                finish()
            }
            .show()
    }

    private fun engagementLetterErrorListener(): Response.ErrorListener {
        return Response.ErrorListener { volleyError ->
            logSplunkError("callToGetLetterURL", "", setCustomData("", "/api/v1/AppraisalDetail/GetEngagementLetterUrl?orderDetailId=", volleyError))

            dismissPotentialProgressDialog()

            displayGeneralErrorMessage()
        }
    }

    private fun engagementLetterListener(): Response.Listener<EngagementLetterURLData> {
        return Response.Listener<EngagementLetterURLData> { response ->
            if (!response.Document.DocumentBinary.isNullOrEmpty()) {
                val decodedData = Base64.decode(response.Document.DocumentBinary, Base64.DEFAULT)
                // For order 42 this gives "42 - Engagement Letter.pdf" in internal storage, which
                // other apps reach only through the content URI built in openPDF.
                engagementLetterFile = File(filesDir, "$mOrderID - Engagement Letter.pdf")
                try {
                    // use closes the stream even when the write throws.
                    BufferedOutputStream(FileOutputStream(engagementLetterFile)).use { outputStream ->
                        outputStream.write(decodedData)
                        outputStream.flush()
                    }
                } catch (e: FileNotFoundException) {
                    logError(e.message, null)

                    displayGeneralErrorMessage()
                } catch (e: IOException) {
                    logError(e.message, null)

                    displayGeneralErrorMessage()
                }

                binding.webView.visibility = View.GONE
                binding.imgViewFrame.visibility = View.GONE
                binding.btnViewPDF.visibility = View.VISIBLE

                binding.btnViewPDF.setOnClickListener {
                    // The button falls back to the error dialog when no file reference was kept.
                    engagementLetterFile?.also { openPDF(it) } ?: displayGeneralErrorMessage()
                }

                dismissPotentialProgressDialog()

                // The PDF opens at once without waiting for a tap; the button serves the case
                // where the user is left on this screen.
                openPDF(engagementLetterFile!!)
            } else {
                logEvents("Engagement Letter: Tried to load without data")

                displayGeneralErrorMessage()
            }
        }
    }

    private fun openPDF(file: File) {
        logNavigation(EngagementLetterActivity::class.simpleName, "PDF")

        // The authority must match the app's FileProvider declaration: the package name followed
        // by the file_provider_extension string.
        val constructedUri = FileProvider.getUriForFile(
            this,
            packageName + getString(R.string.file_provider_extension),
            file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            constructedUri,
            "application/pdf"
        )
        // The read grant lets the chosen viewer open the content URI without access to the app's
        // private storage.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP

        try {
            // Checking first sends a missing viewer to the same catch block as a failed launch.
            if (intent.resolveActivity(packageManager) == null) {
                throw ActivityNotFoundException("No PDF viewer found")
            }
            startActivity(Intent.createChooser(intent, "Open File"))
            // The activity closes once the viewer starts, and onDestroy then schedules the file
            // for deletion.
            finish()
        } catch (error: ActivityNotFoundException) {
            logError(error.message, null)

            displayPDFAppAlert()
        }
    }

    private fun permissionCheck() {
        // Storage permission is requested only below Android 10; Android 10 and later go straight
        // to loading.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (TSAppSingleton.shouldRunPermissionCheck(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            } else {
                startLoadingPage()
            }
        } else {
            startLoadingPage()
        }
    }

    private fun setupView() {
        // Both callers reach here with the dialog already created.
        pdLoading!!.show()

        // binding is first assigned here, so the PDF listener and FillInData, which both use it,
        // must only run after this point.
        binding = EngagementLetterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        val picView = ImageView(this)
        picView.scaleType = ImageView.ScaleType.MATRIX

        binding.imgViewFrame.addView(picView)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.javaScriptEnabled = true
        // The dialog closes when the page reports 100 percent progress, which ends the loading
        // state on the URL path.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                if (progress == 100) {
                    dismissPotentialProgressDialog()
                }
            }
        }

        // A non-empty URL selects the HTML path, and an empty one the Base64 PDF endpoint.
        if (letterURL!!.isNotEmpty()) {
            logEvents("Engagement Letter: Loading from URL path")

            binding.webView.visibility = View.VISIBLE
            binding.imgViewFrame.visibility = View.GONE

            // The network read runs off the main thread, and the page is applied in onPostExecute.
            FillInData().execute(null, null, null)
        } else {
            logEvents("Engagement Letter: Loading from BlueMoon data")

            callToGetLetterURL()
        }
    }

    /**
     * Reached after the user has permanently denied storage access, and points them to the system
     * settings screen.
     */
    private fun showPermissionAlert() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.storage_permission_engagement_letter) + ". " + getString(R.string.modify_storage_permission))
            .setTitle(R.string.calsatro)
            .setCancelable(false)
            .setIcon(R.drawable.ic_launcher_foreground)
            .setNegativeButton(R.string.no) { _, _ -> onBackPressed() }
            .setPositiveButton(R.string.yes) { _, _ ->
                this@EngagementLetterActivity.needsPermissionCheck = true

                startActivity(
                    Intent()
                        .setAction(ACTION_APPLICATION_DETAILS_SETTINGS)
                        .addCategory(CATEGORY_DEFAULT)
                        .setData(Uri.parse("package:$packageName"))
                        .addFlags(FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(FLAG_ACTIVITY_NO_HISTORY)
                        .addFlags(FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                )
            }
            .create()
            .show()
    }

    private fun startLoadingPage() {
        // A new dialog is built on each call, including a second check after returning from
        // settings.
        pdLoading = ProgressDialog(this)
        pdLoading!!.setCancelable(false)
        pdLoading!!.setMessage(getString(R.string.Loading))

        if (intent != null && intent.extras != null) {
            val extras = intent.extras!!

            mOrderID = extras.getInt("orderID")
            // The key's presence decides the path, so an empty URL extra still goes to setupView
            // and from there to the PDF endpoint.
            if (extras.containsKey("letterURL")) {
                letterURL = extras.getString("letterURL")
                setupView()
            } else {
                callDetailsAPIToGetEngagementLetter()
            }
        } else {
            displayGeneralErrorMessage()
        }
    }

    /**
     * Downloads the HTML at letterURL on a background thread, then shows it in the web view and
     * checks it for error-page text.
     */
    inner class FillInData : AsyncTask<Void?, Void?, String?>() {
        override fun doInBackground(vararg params: Void?): String? {
            try {
                val client = DefaultHttpClient()
                val getRequest = HttpGet(letterURL)

                val getResponse: HttpResponse = client.execute(getRequest)
                // Reset to an empty string once a response arrives, so a read failure after this
                // point leaves "" rather than null.
                html = ""

                val instream = getResponse.entity.content
                val reader = BufferedReader(InputStreamReader(instream))
                val sb = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }

                instream.close()

                html = sb.toString()
            } catch (e: IOException) {
                logError(e.message, null)

                // Dialogs have to be shown from the main thread
                runOnUiThread { displayGeneralErrorMessage() }
            }

            // This is null only when the request failed before any response arrived.
            return html
        }

        override fun onPostExecute(result: String?) {
            // No response came back, and the error dialog was already shown from doInBackground.
            if (result == null) {
                dismissPotentialProgressDialog()
                return
            }
            // Passing letterURL as the base URL makes relative links in the page resolve against
            // the letter's address.
            binding.webView.loadDataWithBaseURL(
                letterURL,
                result,
                "text/html",
                null,
                null
            )

            // A missing page or a server error page counts as a failed load
            val webViewContentStringPostCheck: String? = html
            // The markers are checked in the stored html field after loading, so the error dialog
            // appears over whatever page was shown.
            if (webViewContentStringPostCheck != null && !webViewContentStringPostCheck.contains("Oops!") && !webViewContentStringPostCheck.contains("HTTP Error 500.0")) {
                return
            }
            logEvents("Engagement Letter: Failed to load from URL path")

            displayGeneralErrorMessage()
        }
    }
}
