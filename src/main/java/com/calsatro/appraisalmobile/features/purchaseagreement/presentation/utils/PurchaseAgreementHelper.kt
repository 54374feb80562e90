/*
 * Turns a Base64 PDF payload into a file in app-private storage and hands it to an outside PDF
 * viewer. savePdfFile decodes and writes the bytes, then returns the File even if the write
 * failed. openPDF exposes that file through a FileProvider content URI and sends a view intent
 * through a chooser. If no app can open PDFs, a dialog offers a store search for PDF apps.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.presentation.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.features.purchaseagreement.presentation.fragment.OpenPurchaseAgreementFragment
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

fun Context.openPDF(file: File) {
    logNavigation(
        OpenPurchaseAgreementFragment::class.simpleName,
        "PDF"
    )
    // The authority is the package name plus a suffix string resource, and it must match the
    // FileProvider declared for the app; otherwise getUriForFile throws IllegalArgumentException.
    val fileUri = FileProvider.getUriForFile(
        this,
        "$packageName${getString(R.string.file_provider_extension)}",
        file
    )
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(fileUri, "application/pdf")
        // The read grant lets the viewer open a file in filesDir, which it cannot reach directly.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    try {
        startActivity(Intent.createChooser(intent, "Open File"))
    } catch (e: ActivityNotFoundException) {
        logError(e.message)
        GuiUtils.getCancelProcessDialog(
            this,
            getString(R.string.no_pdf_viewer_found),
            getString(R.string.please_download_pdf_viewer),
            getString(R.string.ok),
            getString(R.string.later),
            { _ ->
                logEvents("Purchase Agreement: User pressed ok button on download pdf dialog")
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=pdf&c=apps")
                ).also { storeIntent ->
                    if (storeIntent.resolveActivity(packageManager) != null) {
                        startActivity(storeIntent)
                    }
                }
            },
            { _ ->
                logEvents("Purchase Agreement: User pressed later button on download pdf dialog")
            }).show()
    }
}

fun Activity.savePdfFile(document: String, documentId: Int): File {
    // Decoding happens outside the try, so malformed Base64 throws IllegalArgumentException to the
    // caller instead of showing the dialog.
    val byteArray = Base64.decode(document, Base64.DEFAULT)
    // The name comes from the id, for example 42 becomes "42 - Purchase Agreement.pdf", so saving
    // the same id again overwrites the earlier file.
    val file = File(filesDir, "$documentId - Purchase Agreement.pdf")
    try {
        // use closes the stream even when the write throws.
        BufferedOutputStream(FileOutputStream(file)).use {
            it.write(byteArray)
            it.flush()
        }
    } catch (e: Exception) {
        logError(e.message)
        GuiUtils.showCustomDialogWithNeutralButton(
            this,
            getString(R.string.calsatro),
            getString(R.string.something_went_wrong),
            false,
            getString(R.string.ok)
        ) {
        }
    }
    // The file is returned after a failed write too, so it may be missing, empty or partial.
    return file
}
