/*
 * Resizes an image file in place and copies content-URI files into the app's cache directory.
 * saveBitmapToFile reads the image twice: once for its size and once at the chosen sample size.
 * saveFileInCacheStorage takes the display name from the content resolver, keeps the copy inside
 * the cache directory and returns its path.
 */
package com.calsatro.appraisalmobile.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun saveBitmapToFile(file: File): File? {
    return try {

        // Decode only the image bounds first
        val decodeOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inSampleSize = 6
        }

        // Initializing the streams
        var inputStream = FileInputStream(file)
        // With inJustDecodeBounds the decode yields no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeStream(inputStream, null, decodeOptions).also {
            inputStream.close()
        }

        // Find the correct scale value. It should be a power of 2.
        var scale = 1
        // The scale doubles while halving again would still leave both sides at least 75 px: a
        // 1000x800 image stops at scale 8 and decodes to 125x100.
        while (decodeOptions.outWidth / scale / 2 >= 75 && decodeOptions.outHeight / scale / 2 >= 75) {
            scale *= 2
        }

        val decodeOptionsFinal = BitmapFactory.Options().apply {
            inSampleSize = scale
        }

        //Again resetting the streams
        inputStream = FileInputStream(file)
        val bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptionsFinal).also {
            inputStream.close()
        }

        // here i override the original image file
        file.createNewFile()
        val outputStream = FileOutputStream(file)

        // Overwrites the original file as a JPEG at quality 100; any failure, including a null
        // bitmap, ends in the catch and returns null.
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

        file
    } catch (e: Exception) {
        logError(e.message, null)
        null
    }
}

private const val MAX_BUFFER_SIZE = 1 * 1024 * 1024 // 1MB

fun Context.saveFileInCacheStorage(uri: Uri): String {
    val returnCursor = contentResolver.query(uri, null, null, null, null)!!
    val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    returnCursor.moveToFirst()

    val name = returnCursor.getString(nameIndex)

    // File(name).name keeps only the last path segment of the display name.
    val file = File(cacheDir, File(name).name)
    try {
        val cachePath = cacheDir.canonicalPath + File.separator
        // Rejects a name whose canonical path would lie outside the cache directory.
        if (!file.canonicalPath.startsWith(cachePath)) {
            throw IllegalArgumentException("Invalid file name: $name")
        }
        val inputStream = contentResolver.openInputStream(uri)
        val outputStream = FileOutputStream(file)
        var read: Int
        // At least one byte, so that reading can reach the end of the stream
        val bytes = ByteArray(inputStream!!.available().coerceAtMost(MAX_BUFFER_SIZE).coerceAtLeast(1))

        // The buffer size comes from available(), capped at 1 MB and at least 1 byte, and reading
        // stops at -1.
        while (inputStream.read(bytes).also { read = it } != -1) {
            outputStream.write(bytes, 0, read)
        }
        inputStream.close()
        outputStream.close()
    } catch (e: java.lang.Exception) {
        logError(e.message, null)
    }
    returnCursor.close()
    // The path is returned even when copying failed, because the error is only logged.
    return file.path
}
