/*
 * Converts between raw byte arrays and Bitmaps: decoding reads the whole array starting at offset
 * zero, and encoding writes JPEG at full quality.
 */
package com.torlerex.library.tsprofileview.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream

const val BITMAP_OFFSET = 0
const val BITMAP_QUALITY = 100

fun ByteArray.getBitmapFromByteArray(): Bitmap =
    BitmapFactory.decodeByteArray(this, BITMAP_OFFSET, size)


fun Bitmap.getCompressedBitmapArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, BITMAP_QUALITY, stream)
    return stream.toByteArray()
}
