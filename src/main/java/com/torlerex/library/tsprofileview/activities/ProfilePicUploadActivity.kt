/*
 * Shows a profile picture received as bytes, lets the user replace it from the camera or gallery
 * or remove it, and sends uploads and removals through an injected presenter. onCreate checks the
 * intent extras, shows the picture, injects the presenter through a Dagger component and wires the
 * two buttons. A new picture flows through checkPermissions, then the capture or pick intent, then
 * onActivityResult, which updates the preview and reveals the upload menu item. Presenter
 * callbacks show a dialog whose OK button calls onBackPressed. The visibility of the upload menu
 * item is shared state that decides which picture bytes onBackPressed returns to the caller.
 */
package com.torlerex.library.tsprofileview.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.library.tsprofileview.R
import com.torlerex.library.tsprofileview.components.DaggerProfilePictureComponent
import com.torlerex.library.tsprofileview.databinding.ProfilePicUploadBinding
import com.torlerex.library.tsprofileview.helpers.getBitmapFromByteArray
import com.torlerex.library.tsprofileview.helpers.getCompressedBitmapArray
import com.torlerex.library.tsprofileview.helpers.alertutils.DialogUtils
import com.torlerex.library.tsprofileview.modules.ProfilePictureModule
import com.torlerex.library.tsprofileview.presenter.ProfilePicturePresenter
import com.torlerex.library.tsprofileview.profilepicturemanager.IProfilePicUploadManager
import javax.inject.Inject

/**
 * Extra key under which the caller passes the picture bytes, and under which onBackPressed hands
 * them back.
 */
const val INTENT_KEY_PROFILE_PICTURE = "profile_picture"

const val ACCESS_TOKEN = "access_token"

/**
 * Request codes used both for permission requests and for startActivityForResult, so one value
 * routes a flow through all three callbacks.
 */
const val REQUEST_IMAGE_GET = 2

const val REQUEST_IMAGE_CAPTURE = 1

/**
 * Same text as the exception onCreate throws when the token extra is null or empty.
 */
private const val NULL_EMPTY_TOKEN = "User token cannot be null or empty"

private const val NULL_INTENT_MESSAGE =
    "Intent extras cannot be null you should pass token, bitmap array has intent extras"

/**
 * Builds an intent carrying both extras that onCreate requires; it throws if the token is empty,
 * and it force-unwraps the picture bytes.
 */
fun Context.profilePicUploadActivityIntent(
    profileBitmap: ByteArray,
    accessToken: String
): Intent = Intent(this, ProfilePicUploadActivity::class.java)
    .putExtra(INTENT_KEY_PROFILE_PICTURE, profileBitmap)
    .putExtra(ACCESS_TOKEN, accessToken)

/**
 * Acts both as the picture manager (permissions, capture, pick, upload, remove) and as the
 * presenter's view, which receives the upload and removal callbacks.
 */
class ProfilePicUploadActivity: AppCompatActivity(), IProfilePicUploadManager, ProfilePicturePresenter.IProfilePictureView {

    private lateinit var binding: ProfilePicUploadBinding

    private var accessToken: String? = null
    // Null until onPrepareOptionsMenu runs; while visible it marks a new picture that has not been
    // uploaded yet.
    private var uploadPictureMenuOption: MenuItem? = null
    private var profilePicturePresenter: ProfilePicturePresenter? = null
    // Original bytes from the caller, returned unchanged when the shown picture should not be
    // applied.
    private var profileImage: ByteArray? = null

    private var builder: androidx.appcompat.app.AlertDialog.Builder? = null
    // The dialog handler compares these labels with string resources, so a tap does nothing unless
    // the label equals the matching resource text.
    private val options = arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
    private var dialogUtils: DialogUtils? = null
    // Reassigned for every dialog this activity creates; button handlers dismiss whichever dialog
    // was created last.
    lateinit var alertDialog: AlertDialog

    private var actionBar: ActionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfilePicUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras, or an empty extras bundle, the activity throws instead of opening.
        if(intent?.extras != null && !intent.extras!!.isEmpty) {
            setSupportActionBar(binding.profilePicToolbar.toolbar)

            actionBar = supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)

            dialogUtils = DialogUtils()

            accessToken = intent.getStringExtra("access_token")
            // Fails early so that the accessToken!! used later in injection, upload and removal
            // cannot throw.
            if(accessToken.isNullOrEmpty()) throw UnsupportedOperationException("User token cannot be null or empty")

            profileImage = intent.getByteArrayExtra("profile_picture")

            binding.profilePicPreviewImageView.apply {
                // Throws if the picture extra is missing, because the bytes are force-unwrapped.
                setImageBitmap(profileImage!!.getBitmapFromByteArray())
            }

            // inject calls the @Inject setter setProfilePicturePresenter; it must run after
            // accessToken is read because the module is built with it.
            DaggerProfilePictureComponent.builder()
                .profilePictureModule(ProfilePictureModule(this, accessToken!!))
                .build()
                .inject(this)

            binding.newPicButton.apply {
                setOnClickListener {
                    builder = androidx.appcompat.app.AlertDialog.Builder(this@ProfilePicUploadActivity)
                    builder?.setTitle(getString(R.string.dialog_title))

                    builder?.setItems(options) { dialog, itemPosition ->
                        when {
                            options[itemPosition] == getString(R.string.camera_option) -> {
                                dialog.dismiss()
                                // The same request code is reused for the permission request and
                                // for startActivityForResult, across checkPermissions,
                                // onRequestPermissionsResult and onActivityResult.
                                checkPermissions(REQUEST_IMAGE_CAPTURE)
                            }
                            options[itemPosition] == getString(R.string.gallery_option) -> {
                                dialog.dismiss()
                                checkPermissions(REQUEST_IMAGE_GET)
                            }
                            // The Cancel label only closes the dialog and starts no flow.
                            options[itemPosition] == getString(R.string.cancel) -> dialog.dismiss()
                        }
                    }

                    builder?.show()
                }
            }
            binding.removePicButton.setOnClickListener {
                // Asks for confirmation first; removal starts only on Yes.
                val alertDialogBuilder = dialogUtils?.initDialogBuilder(this, "Are you sure you want to remove this picture?",false)
                    ?.setPositiveButton(R.string.yes) { _, _ ->
                        removeProfilePicture()
                        alertDialog.dismiss()
                    }
                    ?.setNegativeButton(R.string.cancel) { _, _ ->
                        alertDialog.dismiss()
                    }
                // dialogUtils was set earlier in onCreate, so the safe-call chain yields a builder
                // here.
                alertDialog = alertDialogBuilder?.create()!!
                alertDialog.show()
            }

        } else throw UnsupportedOperationException("Intent extras cannot be null you should pass token, bitmap array has intent extras")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clears first so that re-creating the menu does not add the inflated items twice.
        menu.clear()
        val inflater = menuInflater
        inflater.inflate(R.menu.profile_picture_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        uploadPictureMenuOption = menu.findItem(R.id.profile_pic_menu)
        // Hidden on every prepare, so the upload option shows only after onActivityResult makes it
        // visible.
        uploadPictureMenuOption?.apply { isVisible = false }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Uploads whatever bitmap the preview currently shows.
            R.id.profile_pic_menu -> uploadNewProfilePicture()
            android.R.id.home -> {
                // The toolbar Up arrow goes through onBackPressed, so the caller still receives a
                // picture result.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onError(error: TsErrorException, requestCode: Int) {
        // Errors take the same dialog path as showErrorWithSuccess.
        showErrorWithSuccess(error, requestCode)
    }

    override fun showErrorWithSuccess(error: TsErrorException, requestCode: Int) {
        binding.profilePicProgressBar.visibility = View.GONE
        val alertDialogBuilder = dialogUtils?.initDialogBuilder(this, error.errorMessage, false)
            ?.setNeutralButton(R.string.ok) { _, _ ->
                uploadPictureMenuOption?.setVisible(true)
                alertDialog.dismiss()
                onBackPressed()
            }
        alertDialog = alertDialogBuilder?.create()!!
        alertDialog.show()
    }

    override fun onProfilePictureUploadResponse(errorModel: TsErrorException) {
        binding.profilePicProgressBar.visibility = View.GONE
        val alertDialogBuilder = dialogUtils?.initDialogBuilder(this, getString(R.string.profile_pic_success_message),false)
            ?.setNeutralButton(R.string.ok) { _, _ ->
                uploadPictureMenuOption?.setVisible(false)
                onBackPressed()
                alertDialog.dismiss()
            }
        alertDialog = alertDialogBuilder?.create()!!
        alertDialog.show()
    }

    override fun onRemoveProfilePictureResponse(errorModel: TsErrorException) {
        binding.profilePicProgressBar.visibility = View.GONE
        val alertDialogBuilder = dialogUtils?.initDialogBuilder(this, "Your profile picture has been deleted successfully!",false)
            ?.setNeutralButton(R.string.ok) { _, _ ->
                uploadPictureMenuOption?.setVisible(false)
                // Swaps in the ic_no_media placeholder before leaving, so onBackPressed returns
                // the placeholder's compressed bytes; the cast needs a bitmap resource.
                binding.profilePicPreviewImageView.setImageBitmap((resources.getDrawable(R.mipmap.ic_no_media, null) as BitmapDrawable).bitmap)
                alertDialog.dismiss()
                onBackPressed()
            }
        alertDialog = alertDialogBuilder?.create()!!
        alertDialog.show()
    }

    override fun onBackPressed() {
        val dataIntent = Intent()
        // Null or visible item returns profileImage. Example: the user takes a photo (item
        // visible) and presses back without uploading, so the caller gets its own bytes back. A
        // hidden item means the preview is current, either unchanged, uploaded or removed, so its
        // compressed bitmap is returned instead.
        if(uploadPictureMenuOption == null || uploadPictureMenuOption!!.isVisible) {
            dataIntent.putExtra("profile_picture", profileImage)
            setResult(Activity.RESULT_OK, dataIntent)
            finish()
        } else {
            val drawable = binding.profilePicPreviewImageView.drawable as BitmapDrawable
            dataIntent.putExtra("profile_picture", drawable.bitmap.getCompressedBitmapArray())
            setResult(Activity.RESULT_OK, dataIntent)
            finish()
        }
    }

    override fun checkPermissions(requestCode: Int) {
        // Each branch asks for the permission its flow needs, or proceeds at once if granted; any
        // other code is ignored.
        if(requestCode == REQUEST_IMAGE_CAPTURE) {
            if(checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_IMAGE_CAPTURE)
            } else {
                captureNewPicture()
            }

        } else if(requestCode == REQUEST_IMAGE_GET) {
            if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_IMAGE_GET)
            } else {
                selectImageFromMedia()
            }
        }
    }

    override fun captureNewPicture() {
        // Without EXTRA_OUTPUT, the camera app returns a small bitmap in the result extras under
        // data.
        val captureImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // check if there is an activity to manage the intent, if not do nothing
        if(captureImage.resolveActivity(packageManager) != null) {
            // start intent with its on result activity
            startActivityForResult(captureImage, REQUEST_IMAGE_CAPTURE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == REQUEST_IMAGE_CAPTURE && resultCode== Activity.RESULT_OK) {
            // The cast throws if the camera result carries no data bitmap.
            val takenImage = data?.extras?.get("data") as Bitmap
            // The preview shows the compressed-then-decoded image rather than the raw one.
            binding.profilePicPreviewImageView.setImageBitmap(takenImage.getCompressedBitmapArray().getBitmapFromByteArray())
            uploadPictureMenuOption?.apply { isVisible = true }

        } else if(requestCode == REQUEST_IMAGE_GET && resultCode== Activity.RESULT_OK) {
            // Force-unwraps the content URI of the picked image; it throws if the picker returned
            // none.
            val selectedImage = data?.data!!
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImage)
            binding.profilePicPreviewImageView.setImageBitmap(bitmap.getCompressedBitmapArray().getBitmapFromByteArray())
            uploadPictureMenuOption?.apply { isVisible = true }

        } else {
            // Cancelled results and unknown codes fall through to the default handling and leave
            // the preview unchanged.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if(requestCode == REQUEST_IMAGE_CAPTURE) {
            // grantResults can be empty when the request is interrupted, so emptiness counts as
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                captureNewPicture()
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show()
                // On denial the activity closes and returns the current result.
                onBackPressed()
            }

        } else if(requestCode == REQUEST_IMAGE_GET) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectImageFromMedia()
            } else {
                Toast.makeText(this, "media permission denied", Toast.LENGTH_LONG).show()
                onBackPressed()
            }
        }
    }

    override fun selectImageFromMedia() {
        // Picks from the external image collection; the result URI is read in onActivityResult.
        val uploadImage = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        // check if there is an activity to manage the intent, if not do nothing
        if(uploadImage.resolveActivity(packageManager) != null) {
            // start intent with its on result activity
            startActivityForResult(uploadImage, REQUEST_IMAGE_GET)
        }
    }


    override fun uploadNewProfilePicture() {
        profilePicturePresenter?.let {
            // Request code 2000 comes back with the upload's callbacks; the bitmap is read from
            // the preview at call time.
            it.uploadProfilePicture("/api/v1/Mobile/Profile/Picture", accessToken!!, (binding.profilePicPreviewImageView.drawable as BitmapDrawable).bitmap, 2000, this)
        }
        // The progress bar stays visible until a presenter callback hides it.
        binding.profilePicProgressBar.visibility = View.VISIBLE
    }

    override fun removeProfilePicture() {
        profilePicturePresenter?.let {
            // Request code 2001 marks a removal, and success arrives in
            // onRemoveProfilePictureResponse.
            it.removeProfilePicture("/api/v1/Mobile/Profile/RemovePicture", accessToken!!, 2001)
        }
        binding.profilePicProgressBar.visibility = View.VISIBLE
    }

    // Accessors

    fun getUploadPictureMenuOption(): MenuItem? = uploadPictureMenuOption
    // Replacing this item changes which bytes onBackPressed returns.
    fun setUploadPictureMenuOption(menuItem: MenuItem?) {
        uploadPictureMenuOption = menuItem
    }

    fun getProfilePicturePresenter(): ProfilePicturePresenter? = profilePicturePresenter
    // Dagger's inject calls this setter during onCreate to supply the presenter.
    @Inject
    fun setProfilePicturePresenter(presenter: ProfilePicturePresenter?) {
        profilePicturePresenter = presenter
    }

    fun getAccessToken(): String? = accessToken
    // Upload and removal force-unwrap this token, so setting it to null makes them throw.
    fun setAccessToken(token: String?) {
        accessToken = token
    }

    fun getBuilder(): androidx.appcompat.app.AlertDialog.Builder? = builder
    fun setBuilder(alertDialogBuilder: androidx.appcompat.app.AlertDialog.Builder?) {
        builder = alertDialogBuilder
    }

}
