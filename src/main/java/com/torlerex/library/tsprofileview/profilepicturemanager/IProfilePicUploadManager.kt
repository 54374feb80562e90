package com.torlerex.library.tsprofileview.profilepicturemanager

/**
 * Interface to be implemented by the class that wants to control profile picture uploads
 */
interface IProfilePicUploadManager {
    //apis
    fun uploadNewProfilePicture()
    fun removeProfilePicture()
    fun captureNewPicture()
    fun selectImageFromMedia()

    //permission checker
    fun checkPermissions(requestCode: Int)
}
