/*
 * Picks the storage and camera permissions for the running API level, checks whether all of them
 * are granted, and passes a permission set to an activity-result launcher for the request.
 */
package com.torlerex.library.tsprofileview.helpers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.ActivityResultLauncher

/**
 * From API 33 media image access replaces broad storage access, from API 29 only read access is
 * requested, and older devices also need write access.
 */
fun getStoragePermissions(): Array<String> {
    val permissions = mutableListOf<String>()
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            permissions.add("android.permission.READ_MEDIA_IMAGES")
            permissions.add("android.permission.CAMERA")
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            permissions.add("android.permission.READ_EXTERNAL_STORAGE")
            permissions.add("android.permission.CAMERA")
        }
        else -> {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
            permissions.add("android.permission.CAMERA")
            permissions.add("android.permission.READ_EXTERNAL_STORAGE")
        }

    }
    return permissions.toTypedArray()
}


/**
 * Returns true for an empty array, because all() holds when there are no elements.
 */
fun Context.isAllPermissionsGranted(permissions: Array<String>) =
    permissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }


fun launchRequestPermissions(request: ActivityResultLauncher<Array<String>>, permissions: Array<String>) =
    request.launch(permissions)
