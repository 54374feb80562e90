/*
 * Context extensions for turning a drawable resource into a map marker image and for checking
 * whether a runtime permission is denied.
 */
package com.calsatro.appraisalmobile.helpers

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

fun Context.bitmapDescriptorFromDrawable(drawableResId: Int): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(this, drawableResId)!!
    // Without bounds the drawable would draw nothing onto the canvas.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun Context.isPermissionDenied(permission :String): Boolean {
    // Returns true only for PERMISSION_DENIED.
    return ContextCompat.checkSelfPermission(this,
        permission) == PackageManager.PERMISSION_DENIED
}
