/*
 * Lets the user collect images from the camera or the gallery, shows them in a list, and hands the
 * list back to the activity that launched it. onCreate builds the layout and menu and then calls
 * setupUi, which seeds selectedImageList from the launching intent and wires the buttons and the
 * back handling. Camera and gallery results append to that shared list and then notify the adapter
 * with the matching positions. Back and up confirm before returning RESULT_CANCELED, while the
 * submit item returns RESULT_OK; both results carry the list under ATTACHED_IMAGE_LIST.
 */
package com.calsatro.appraisalmobile.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.adapters.SelectedImageAdapter
import com.calsatro.appraisalmobile.databinding.ActivityImagePickerBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.saveFileInCacheStorage
import com.calsatro.appraisalmobile.model.SelectedImageModel
import com.torlerex.library.tsprofileview.helpers.fileutils.PhotoFileUtil
import com.torlerex.library.tsprofileview.models.ImageModel

/**
 * Used as the key both for the list the caller passes in and for the list returned in the result.
 */
const val ATTACHED_IMAGE_LIST = "attachedImageList"

class ImagePickerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImagePickerBinding
    private lateinit var adapter: SelectedImageAdapter
    /**
     * Set just before the camera starts and read again in the startCamera callback to learn which
     * file the photo was written to.
     */
    private var capturedImageModel: ImageModel? = null
    /**
     * Backs the adapter directly, so after every add or remove the adapter must be notified at the
     * same positions.
     */
    val selectedImageList: ArrayList<SelectedImageModel> = ArrayList()

    private val startCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                capturedImageModel?.let {
                    selectedImageList.add(SelectedImageModel(it.imageUri.toString(), it.imagePath))
                    // The new item sits at the end, so with three items after the add it is
                    // inserted at position 2.
                    adapter.notifyItemInserted(selectedImageList.size - 1)
                }
            }
        }

    fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The target file is created before launch so its URI can be passed as EXTRA_OUTPUT and
        // the camera writes into it.
        capturedImageModel = PhotoFileUtil.createImageFile(
            this,
            PhotoFileUtil.generateImageFileNameFromDate()
        )
        capturedImageModel?.imageUri?.let { uri ->
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        startCamera.launch(takePictureIntent)
    }

    private fun executeIfSelectedImagesCountLessThanLimit(action: () -> Unit) {
        // Checked before launching, so the buttons do nothing beyond the toast once five or more
        // images are selected.
        if (selectedImageList.size >= 5)
            android.widget.Toast.makeText(
                this,
                getString(R.string.photo_disclaimer),
                android.widget.Toast.LENGTH_LONG
            ).show()
        else action()
    }

    /**
     * The picker caps one selection at five no matter how many are already selected, so the total
     * can go past five; submit checks for that.
     */
    private val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
            setGalleryImages(uris)
        }

    fun openImagePickerFromGallery() {
        pickMultipleMedia.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }


    private fun setGalleryImages(uris: List<Uri>?) {
        // A null or empty result, as when the user leaves the picker, changes nothing.
        uris?.takeIf { it.isNotEmpty() }?.let { selectedUris ->
            selectedUris.forEach { uri ->
                contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The content is copied into cache storage, and its path is stored beside the
                // original URI string.
                val fileFromUri = saveFileInCacheStorage(uri)
                selectedImageList.add(SelectedImageModel(uri.toString(), fileFromUri))
            }
            // The start is computed after the adds, so with 2 existing and 3 picked the size is 5,
            // giving start 2 and count 3.
            adapter.notifyItemRangeInserted(selectedImageList.size - selectedUris.size, selectedUris.size)
        }
    }

    /**
     * This is used for both cancel and submit, so a cancelled result still carries the current
     * list.
     */
    fun setIntentResult(resultCode: Int) {
        val data = Intent().putExtra(
            ATTACHED_IMAGE_LIST, selectedImageList
        )
        setResult(resultCode, data)
        finish()
    }

    private fun setupUi() {
        // Restores the caller's earlier selection so the user edits it instead of starting over.
        val list = intent.extras
            ?.getSerializable(ATTACHED_IMAGE_LIST) as java.util.ArrayList<SelectedImageModel>?
        if (list != null && list.size > 0) {
            selectedImageList.addAll(list)
        }
        // The callback receives a position, and that index is removed from the list.
        adapter = SelectedImageAdapter(selectedImageList) { model ->
            selectedImageList.removeAt(model)
            adapter.notifyItemRemoved(model)
        }
        binding.recyclerView.adapter = adapter
        binding.imgCamera.setOnClickListener {
            executeIfSelectedImagesCountLessThanLimit { dispatchTakePictureIntent() }
        }
        binding.imgGallery.setOnClickListener {
            executeIfSelectedImagesCountLessThanLimit { openImagePickerFromGallery() }
        }

        // The callback is enabled, so it handles every back press, including the one sent by the
        // up button.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (selectedImageList.size > 0) {
                        GuiUtils.getCancelProcessDialog(
                            this@ImagePickerActivity,
                            getString(R.string.discard_your_selection_dialog_title),
                            getString(R.string.discard_your_selection_dialog_message),
                            getString(R.string.discard),
                            getString(R.string.cancel),
                            { dialog ->
                                dialog.dismiss()
                                setIntentResult(RESULT_CANCELED)
                            },
                            { dialog -> dialog.dismiss() }
                        ).show()
                    } else {
                        setIntentResult(RESULT_CANCELED)
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = getString(R.string.attached_photos)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        setupMenu()
        setupUi()
    }

    private fun setupMenu() = addMenuProvider(object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_late_report_details, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                android.R.id.home -> {
                    // Up goes through the dispatcher so it shows the same discard confirmation as
                    // back.
                    onBackPressedDispatcher.onBackPressed()
                    true
                }
                R.id.menuItemSubmit -> {
                    // Only counts above five are refused, so exactly five can be submitted.
                    if (selectedImageList.size > 5) Toast.makeText(
                        this@ImagePickerActivity,
                        getString(R.string.photo_error_message),
                        Toast.LENGTH_LONG
                    ).show()
                    else {
                        setIntentResult(Activity.RESULT_OK)
                    }
                    true
                }
                else -> false
            }
        }

        override fun onPrepareMenu(menu: Menu) {
            // Throws if the inflated menu lacks the submit item.
            val item = menu.findItem(R.id.menuItemSubmit)!!
            item.title = getString(R.string.attach)
            item.isEnabled = true
        }


    })
}
