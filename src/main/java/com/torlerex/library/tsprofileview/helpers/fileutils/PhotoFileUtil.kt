/*
 * Creates destination files for camera captures and resolves content uris to filesystem paths.
 * Below API 29 it makes a file in the app's external Pictures folder and exposes it through
 * FileProvider. From API 29 it inserts a MediaStore image row and reads back its path. Both
 * branches return an ImageModel that pairs a uri with a path.
 */
package com.torlerex.library.tsprofileview.helpers.fileutils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.core.content.FileProvider

import com.torlerex.library.tsprofileview.models.ImageModel

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhotoFileUtil {
    companion object {

        @JvmStatic
        fun generateImageFileNameFromDate(): String {
            // Locale.US keeps the digits and pattern fixed whatever the device locale, so names
            // follow JPEG_yyyyMMdd_HHmmss.
            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
            return "JPEG_${dateFormat.format(Date())}"
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createImageFile(context: Context, imageFileName: String): ImageModel? {

            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val imageFile = File(storageDir, "${imageFileName}.jpg")
                // createNewFile returns false when the name already exists, and in that case this
                // returns null.
                if (imageFile.createNewFile())
                    ImageModel(
                        FileProvider.getUriForFile(
                            context, context.packageName + ".provider", imageFile
                        ), imageFile.absolutePath
                    )
                else {
                    Log.e("AddDocumentActivity", "File not created something went wrong.")
                    null
                }
            } else {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // The relative path puts the entry under DCIM/Pictures on shared storage; the
                    // !! below throws if the insert returns null.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Pictures")
                }

                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                )!!
                ImageModel(
                    uri, getRealPathFromUri(context, uri)
                )
            }
        }

        fun getRealPathFromUri(context: Context, contentUri: Uri?): String {
            var cursor: Cursor? = null
            return try {
                // Reads only the DATA column of the first row; the finally block closes the cursor
                // even when a null uri or a missing column throws, and the exception reaches the
                // caller.
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
                val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                cursor.getString(columnIndex)
            } finally {
                cursor?.close()
            }
        }
    }
}
