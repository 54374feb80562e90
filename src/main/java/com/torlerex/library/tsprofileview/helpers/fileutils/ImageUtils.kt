/*
 * Shrinks an image file by decoding it with a power-of-two sample size, and copies a content uri's
 * bytes into the app cache under its display name. Shrinking reads only the bounds first and then
 * decodes again at the chosen scale. Copying logs failures and still returns the cache path.
 */
package com.torlerex.library.tsprofileview.helpers.fileutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log

import kotlin.math.min

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

fun saveBitmapToFile(file: File): File? {
    return try {

        // BitmapFactory options to downsize the image
        val o = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
        // stream returns no bitmap here.
        o.inJustDecodeBounds = true
        o.inSampleSize = 6
        var inputStream = FileInputStream(file)
        BitmapFactory.decodeStream(inputStream, null, o)
        inputStream.close()

        // The new size we want to scale to
        val requiredSize = 75

        // Find the correct scale value. It should be the power of 2.
        var scale = 1
        // Doubles scale while halving again still leaves both sides at least 75; a 1000x800 image
        // goes to 2, 4, then 8, and stops because 1000/8/2 is 62.
        while (o.outWidth / scale / 2 >= requiredSize &&
            o.outHeight / scale / 2 >= requiredSize
        ) {
            scale *= 2
        }

        // Decode with inSampleSize
        val o2 = BitmapFactory.Options()
        o2.inSampleSize = scale
        inputStream = FileInputStream(file)
        val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
        inputStream.close()
        if (file.createNewFile()) {
            val outputStream = FileOutputStream(file)
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
        file
    } catch (e: Exception) {
        null
    }
}

/**
 * Copy file from content resolver to temp storage
 */
fun Context.saveFileInCacheStorage(uri: Uri): String {

    // copy file from content resolver to cache storage
    val cursor = contentResolver.query(uri, null, null, null, null)!!

    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    cursor.moveToFirst()
    val cacheFileName = cursor.getString(nameIndex)
    val cacheFile = File(cacheDir, cacheFileName)
    try {
        // Rejects display names that resolve outside the cache directory, such as names with path
        // separators or "..".
        if (!cacheFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
            throw IOException("Invalid file name: $cacheFileName")
        }
        val inputStream = contentResolver.openInputStream(uri)
        val outputStream = FileOutputStream(cacheFile)
        // The buffer matches the reported available bytes, capped at 1 MiB, and falls back to 1
        // MiB when nothing is reported; 4096 available bytes give a 4096-byte buffer.
        val buffer =
            ByteArray(inputStream!!.available().let { if (it > 0) min(it, 1024 * 1024) else 1024 * 1024 })   // pick buffer size
        while (true) {
            val byteCount = inputStream.read(buffer)
            if (byteCount == -1) break    // EOF reached
            outputStream.write(buffer, 0, byteCount)
        }
        inputStream.close()
        outputStream.close()
    } catch (e: Exception) {
        Log.e("test", "saveFileInCacheStorage: ${e.message}")
    }

    cursor.close()
    return cacheFile.path
}
