/*
 * Serves as the common base for the app's activities. It locks the screen to portrait, loads the
 * user data model from TSAppSingleton, and registers a receiver that finishes the activity when
 * the logout action is broadcast; onDestroy unregisters it again. It also routes permission
 * results by request code: code 3 is treated as the storage request and code 2 as the calendar
 * request. A denial leads either to a rationale dialog that can ask again or to a dialog that
 * opens the app's system settings page. Subclasses reach userDataModel through the protected field
 * or its getter and setter.
 */
package com.calsatro.appraisalmobile.activities

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.Settings
import com.calsatro.appraisalmobile.TSAppSingleton
import com.github.orangegangsters.lollipin.lib.PinCompatActivity
import com.torlerex.libraries.datamodel.UserDataModel

open class BaseActionBarActivity : PinCompatActivity() {
    /**
     * Created in onCreate and null before that, which is why onDestroy checks it before
     * unregistering.
     */
    private var mReceiver: BroadcastReceiver? = null
    @JvmField
    protected var userDataModel: UserDataModel? = null
    fun getUserDataModel(): UserDataModel? {
        return userDataModel
    }

    fun setUserDataModel(userDataModel: UserDataModel?) {
        this.userDataModel = userDataModel
    }
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Read once per creation from TSAppSingleton; setUserDataModel is the only other writer
        // here.
        userDataModel = TSAppSingleton.getUserInfoObject()
        // Each activity built on this class registers its own receiver, so one logout broadcast
        // finishes every such activity that is still registered.
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.d("onReceive", "Logout in progress")
                finish()
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.torlerex.appraisalmobile.ACTION_LOGOUT")
        // Paired with the unregisterReceiver call in onDestroy; registering without that call
        // would leave the receiver attached after the activity is gone.
        registerReceiver(mReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
        Settings.editor().remove("TimeSinceInteraction")
    }

    /**
     * Request code 3 goes to the storage handler and code 2 to the calendar handler. For the
     * calendar, only a denial of the first entry in grantResults triggers the follow-up. Every
     * code, these two included, is then passed to the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 3) {
            handleStoragePermissionRequest(grantResults, permissions, requestCode)
        } else if (requestCode == 2) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                handleCalendarPermissionRequest()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Looks only at the first result. If the system would still show a rationale, the primary
     * dialog offers to ask again with the same permissions and request code. Otherwise the user
     * has blocked further prompts, so the secondary dialog points to the app settings instead.
     */
    private fun handleStoragePermissionRequest(grantResults: IntArray, permissions: Array<String>, requestCode: Int) {
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val primaryMessage = getString(R.string.engagement_letter_permission_primary)
                showPrimaryPermissionAlert(primaryMessage, permissions, requestCode)
            } else {
                val secondaryMessage = getString(R.string.engagement_letter_permission_secondary)
                showSecondaryPermissionAlert(secondaryMessage)
            }
        }
    }

    /**
     * In the rationale branch, OK asks for WRITE_CALENDAR again with code 2, which returns through
     * onRequestPermissionsResult. Not right now, while the permission is still denied, writes
     * calendarToggleOn = false synchronously with commit, which switches off the device-calendar
     * feature. Without a rationale, the settings dialog is shown.
     */
    private fun handleCalendarPermissionRequest() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_CALENDAR
            )
        ) {
            AlertDialog.Builder(this)
                .setMessage(R.string.calendar_permission_primary)
                .setTitle(R.string.calsatro)
                .setCancelable(false)
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton(R.string.ok) { dialog, which ->
                    ActivityCompat.requestPermissions(
                        this@BaseActionBarActivity, arrayOf(
                            Manifest.permission.WRITE_CALENDAR
                        ), 2
                    )
                }
                .setNegativeButton(R.string.not_right_now) { dialog, which ->
                    if (ContextCompat.checkSelfPermission(
                            this@BaseActionBarActivity,
                            Manifest.permission.WRITE_CALENDAR
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        Settings.editor().putBoolean(
                            "calendarToggleOn",
                            false
                        ).commit()
                    }
                }
                .create()
                .show()
        } else {
            val secondaryMessage = getString(R.string.calendar_permission_secondary)
            showSecondaryPermissionAlert(secondaryMessage)
        }
    }

    /**
     * Non-cancellable dialog. OK repeats the request with the original permissions and request
     * code, so its outcome comes back through onRequestPermissionsResult. The negative button only
     * closes the dialog.
     */
    private fun showPrimaryPermissionAlert(
        primaryMessage: String,
        permissions: Array<String>,
        requestCode: Int
    ) {
        AlertDialog.Builder(this)
            .setMessage(primaryMessage)
            .setTitle(R.string.calsatro)
            .setCancelable(false)
            .setIcon(R.mipmap.ic_launcher)
            .setNegativeButton(R.string.not_right_now, null)
            .setPositiveButton(R.string.ok) { dialog, which ->
                ActivityCompat.requestPermissions(
                    this@BaseActionBarActivity,
                    permissions,
                    requestCode
                )
            }
            .create()
            .show()
    }

    /**
     * Yes opens the system app-details page for this package in a new task that is kept out of
     * history and recents. No only closes the dialog.
     */
    private fun showSecondaryPermissionAlert(secondaryMessage: String) {
        AlertDialog.Builder(this)
            .setMessage(secondaryMessage)
            .setTitle(R.string.calsatro)
            .setCancelable(false)
            .setIcon(R.mipmap.ic_launcher)
            .setNegativeButton(R.string.no, null)
            .setPositiveButton(R.string.yes) { dialog, which ->
                val i = Intent()
                i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .setData(Uri.parse("package:$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                startActivity(i)
            }
            .create()
            .show()
    }
}
