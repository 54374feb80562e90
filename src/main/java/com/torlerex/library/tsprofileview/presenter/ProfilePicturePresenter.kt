/*
 * Uploads or removes a profile picture through the injected REST service and sends each outcome to
 * IProfilePictureView. uploadProfilePicture stores the caller's Context, writes the Bitmap as a
 * JPEG into an app-private directory, and posts that single file. removeProfilePicture posts the
 * fixed params map instead. Each operation has its own callback: transport errors go to
 * view.onError, error responses go to showErrorWithSuccess, and success bodies are parsed by Gson
 * into a TsErrorException model for the matching view method.
 */
package com.torlerex.library.tsprofileview.presenter

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap

import com.google.gson.Gson
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import com.torlerex.library.tsprofileview.TSProfileSingleton

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

import javax.inject.Inject

class ProfilePicturePresenter constructor(val view: IProfilePictureView, val token: String, val gson: Gson) {

    interface IProfilePictureView{
        fun onProfilePictureUploadResponse(errorModel: TsErrorException)
        fun onRemoveProfilePictureResponse(errorModel: TsErrorException)
        fun onError(error: TsErrorException, requestCode: Int)
        fun showErrorWithSuccess(error: TsErrorException, requestCode: Int)
    }

    /**
     * Holds the last Context passed to uploadProfilePicture and stays null until the first upload;
     * bitmapToFile depends on it being set.
     */
    private var context: Context? = null

    @set:Inject
    var service: TSRestfulService? = null

    init {
        TSProfileSingleton.getTsProfileInstance().getTSRestfulComponent().inject(this)

    }

    /**
     * Creates a file in the private "Images" directory under a random UUID name, so each call gets
     * a new file name. On IOException the stack trace is printed and the same File is still
     * returned, which may then be empty or missing.
     */
    private fun bitmapToFile(bitmap: Bitmap): File {
        val wrapper = ContextWrapper(context)
        var file = wrapper.getDir("Images", Context.MODE_PRIVATE)
        file = File(file, "${UUID.randomUUID()}.jpg")
        try {
            val stream: OutputStream = FileOutputStream(file)
            // Quality 100 is the highest JPEG quality, so file size is not reduced by compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return file
    }

    /**
     * Builds a new map on every read, so a caller can change the map it gets without affecting
     * later requests.
     */
    val params :MutableMap<String, String>
    get() {
        val params: MutableMap<String, String> = HashMap()
        params["DocumentTypeCode"] = "PROFILEPHOTO"
        params["DocumentTypeName"] = ""
        params["IsExpirationRequired"] = "true"
        return params
    }

    fun removeProfilePicture(url: String, token: String, requestCode: Int) {
        // This call sends the token argument, not the constructor's token. When service is null,
        // nothing is sent and no callback fires.
        service?.postRetroBody(url, token, params, requestCode, true, removeProfilePicFromServerCallBack)
    }

    fun uploadProfilePicture(url: String, token: String, bitmap: Bitmap, requestCode: Int, context: Context) {
        // The Context is stored first because bitmapToFile reads it to find the directory.
        this.context = context
        val photos = ArrayList<File>()
        photos.add(bitmapToFile(bitmap))
        service?.postUploadImagesResponse(url, token, photos, requestCode, true, profilePicUploadToServerCallBack)
    }


    val removeProfilePicFromServerCallBack: TSRestfulService.GetCallback = object: TSRestfulService.GetCallback {
        override fun onError(throwable: Throwable, exception: TsErrorException, requestCode: Int) {
            view.onError(exception, requestCode)
        }

        override fun onErrorWithResponse(errorString: String, exception: TsErrorException, requestCode: Int) {
            view.showErrorWithSuccess(exception, requestCode)
        }

        override fun onSuccess(response: String, requestCode: Int) {
            // A success body is read into TsErrorException as a status model and passed to the
            // view, not thrown.
            val errorModel: TsErrorException = gson.fromJson(response, TsErrorException::class.java)
            view.onRemoveProfilePictureResponse(errorModel)
        }


    }

    val profilePicUploadToServerCallBack: TSRestfulService.GetCallback = object : TSRestfulService.GetCallback {
        override fun onError(throwable: Throwable, exception: TsErrorException, requestCode: Int) {
            view.onError(exception, requestCode)
        }

        override fun onErrorWithResponse(errorString: String, exception: TsErrorException, requestCode: Int) {
            view.showErrorWithSuccess(exception, requestCode)

        }

        override fun onSuccess(response: String, requestCode: Int) {
            val errorModel: TsErrorException = gson.fromJson(response, TsErrorException::class.java)
            view.onProfilePictureUploadResponse(errorModel)
      }

    }


}
