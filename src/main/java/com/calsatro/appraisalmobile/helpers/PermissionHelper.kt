package com.calsatro.appraisalmobile.helpers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calsatro.appraisalmobile.R
import com.torlerex.library.tsprofileview.TSProfileSingleton

/**
 * Only permissions[0] is checked, so an empty array throws, and later entries are only requested
 * when the first is missing. The positiveAction callback is never invoked.
 */
fun checkForPermissions(activity: Activity, permissions: Array<String>, requestCode: Int, positiveAction: () -> Unit) {
    if (ContextCompat.checkSelfPermission(activity, permissions[0])
        != PackageManager.PERMISSION_GRANTED
    ) {
        // Both branches make the same request, so the outcome does not depend on this check.
        if (ContextCompat.checkSelfPermission(
                activity,
                permissions[0]
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }
}

/**
 * helper functions that used for fragments and activities
 */

/**
 * helper functions to handle read / write permissions on the basis of
 * android version
 * returns a Array of Strings with the media / storage permissions and the camera permission
 */
fun getStoragePermissions(): Array<String> {
    return when {
        // From API 33, READ_MEDIA_IMAGES replaces storage read for photos.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA,
            )
        }
        // From API 29 up to 32, WRITE_EXTERNAL_STORAGE is left out of the request.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,

                )
        }
        else -> {
            // Before API 29 the request includes storage write as well as read.
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }
    }
}

/**
 * helper function to check the array of permissions passed if the user has granted the
 * permission or not
 * returns a boolean (true if array of permissions you pass is granted false otherwise)
 */
fun Context.isAllPermissionsGranted(permissions: Array<String>): Boolean {
    // An empty array returns true.
    for (permission in permissions) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * helper function to start the request permissions dialog for the given permissions
 */
fun launchRequestPermissions(
    request: ActivityResultLauncher<Array<String>>,
    permissions: Array<String>,
) {
    request.launch(permissions)
}

/**
 * helper function to show alert and first creates the builder using given arguments and then shows the alert to user
 * which also redirects the user to settings if the user accepts that
 */
fun Context.sendToSettings(
    message: String,
    isCancelable: Boolean,
): AlertDialog.Builder {
    val builder = AlertDialog.Builder(this)
    builder.setMessage(message)
        .setTitle(getString(R.string.calsatro))
        .setCancelable(isCancelable)
        .setIcon(TSProfileSingleton.getTsProfileInstance().applicationIcon)
        .setNegativeButton(getString(R.string.no), null)
        .setPositiveButton(
            getString(R.string.yes)
        ) { _, _ ->
            val intent = Intent()
            // Opens this app's own details page in system settings, addressed by the "package:"
            // URI.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data =
                Uri.parse("package:" + this.packageName)
            // NEW_TASK lets this start from a non-Activity context; NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and recents.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            this.startActivity(intent)
        }
    // show() builds and displays a second dialog, so the instance made by create() is never shown;
    // the builder is returned for reuse.
    builder.create()
    builder.show()
    return builder
}
