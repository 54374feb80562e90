/*
 * Calls getPackageInfo with int flags defaulting to 0; unknown packages throw
 * NameNotFoundException.
 */
package com.calsatro.appraisalmobile.helpers

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    getPackageInfo(packageName, flags)
