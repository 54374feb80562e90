/*
 * Runs a screen for submitting one document: the user picks a document type from a spinner filled
 * from intent extras, picks an expiration date, attaches images from the camera or gallery, and
 * then submits. Submitting checks the input and passes the converted image files to the injected
 * presenter. The presenter answers through the IDocumentsViewInteractor callbacks: success shows a
 * dialog that closes the screen, and errors hide the progress bar and show an alert. The camera
 * and gallery result callbacks, the image adapter and the submit step all share selectedImageList.
 * Spinner positions line up with docCodeList indices because both start with a placeholder entry.
 */
package com.torlerex.library.tsprofileview.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.library.tsprofileview.R
import com.torlerex.library.tsprofileview.TSProfileSingleton
import com.torlerex.library.tsprofileview.adapters.SelectedImageAdapter
import com.torlerex.library.tsprofileview.components.DaggerTSDocumentsComponent
import com.torlerex.library.tsprofileview.databinding.ActivityAppraisalAddDocumentBinding
import com.torlerex.library.tsprofileview.helpers.GUIUtils
import com.torlerex.library.tsprofileview.helpers.fileutils.PhotoFileUtil
import com.torlerex.library.tsprofileview.helpers.fileutils.saveBitmapToFile
import com.torlerex.library.tsprofileview.helpers.fileutils.saveFileInCacheStorage
import com.torlerex.library.tsprofileview.models.DocumentType
import com.torlerex.library.tsprofileview.models.GetDocumentsResponse
import com.torlerex.library.tsprofileview.models.ImageModel
import com.torlerex.library.tsprofileview.modules.TSDocumentsModule
import com.torlerex.library.tsprofileview.presenter.IDocumentsPresenterInteractor
import com.torlerex.library.tsprofileview.presenter.IDocumentsViewInteractor
import java.io.File
import java.util.Calendar
import javax.inject.Inject

class AppraisalAddDocumentActivity : AppCompatActivity(), IDocumentsViewInteractor {

  private lateinit var binding: ActivityAppraisalAddDocumentBinding

  @Inject
  lateinit var documentsPresenterInteract: IDocumentsPresenterInteractor

  private lateinit var guiUtils: GUIUtils
  private var token: String? = null
  /**
   * Holds type codes in spinner order, with a "" placeholder at index 0 that matches the prompt
   * entry. For example, types A and B give spinner rows [prompt, descA, descB] and codes ["", A,
   * B], so position 2 maps to B.
   */
  private var docCodeList: ArrayList<String>? = null
  private var datePickerDialog: DatePickerDialog? = null
  /**
   * Set only by the date picker, in MM/dd/yyyy form; while it is null or empty, submit is refused.
   */
  private var expirationDate: String? = null
  private lateinit var adapter: SelectedImageAdapter
  private val selectedImageList = ArrayList<ImageModel>()
  /**
   * Spinner position of the chosen type; 0 is the prompt row, which submit rejects.
   */
  private var selectedDocType: Int = 0
  /**
   * The file is created before the camera launches so the camera can write into it; the result
   * callback reads it back.
   */
  private var capturedImageModel: ImageModel? = null

  /**
   * Only RESULT_OK adds the pre-created file to the list; a cancelled capture leaves the list
   * unchanged.
   */
  private val startCamera = registerForActivityResult(StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      binding.txtSinglePick.visibility = View.GONE
      capturedImageModel?.let {
        selectedImageList.add(ImageModel(it.imageUri, it.imagePath))
        adapter.notifyItemInserted(selectedImageList.size - 1)
      }
    }
  }

  /**
   * The picker caps each launch at 5 images, but it does not count images already attached. With 4
   * attached, picking 5 more gives 9, which is why submit checks for more than 5 again.
   */
  private val pickMultipleMedia = registerForActivityResult(
    PickMultipleVisualMedia(5)
  ) { uris ->
    binding.txtSinglePick.visibility = View.GONE
    // This also runs when the picker returns no images, and by then the hint is already hidden.
    setGalleryImages(uris)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAppraisalAddDocumentBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val intent = intent

    guiUtils = GUIUtils()

    // If the extra is missing, token stays null and is still passed to the module below.
    if (intent != null) {
      token = intent.getStringExtra("token")
    }

    // Injection needs the token, so it must come after the extras are read and before the
    // presenter is used by submit.
    DaggerTSDocumentsComponent.builder().tSDocumentsModule(
      TSDocumentsModule(this, token)
    ).build().inject(this)

    setSupportActionBar(binding.toolbar.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = getString(R.string.submit_document)

    setupMenu()
    setupUi()
  }

  /**
   * Hides the progress bar that submit showed, then shows the error message in a non-cancelable
   * alert.
   */
  override fun onError(error: TsErrorException?, requestCode: Int) {
    binding.progressBar.visibility = View.GONE
    GUIUtils().showAlertDialog(
      this, error?.errorMessage, false
    )
  }

  override fun getDocumentsResponse(documentsList: GetDocumentsResponse, requestCode: Int) {}

  /**
   * The dialog cannot be cancelled, so its OK button is the only way out, and it finishes the
   * activity.
   */
  override fun submitDocumentResponse(requestId: String?, requestCode: Int) {
    binding.progressBar.visibility = View.GONE
    val builder = AlertDialog.Builder(this)
    builder.setTitle(R.string.title_success)
      .setMessage(R.string.document_submission_text)
      .setPositiveButton(
        getString(R.string.ok)
      ) { _, _ ->
        this.finish()
      }.setCancelable(false)
    val dialog = builder.create()
    dialog.show()
  }

  /**
   * Handled the same way as onError: the progress bar is hidden and the message is shown.
   */
  override fun showErrorWithSuccess(error: TsErrorException?, requestCode: Int) {
    binding.progressBar.visibility = View.GONE
    GUIUtils().showAlertDialog(
      this, error?.errorMessage, false
    )
  }

  private fun setupMenu() {
    addMenuProvider(object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.adding_unavailability_menu, menu)
      }

      // Submit runs the validation and upload flow; the toolbar's up arrow is sent to the back
      // dispatcher.
      override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
          R.id.submit -> {
            onSubmitClickEvent()
            true
          }
          android.R.id.home -> {
            onBackPressedDispatcher.onBackPressed()
            true
          }
          else -> false
        }
      }

      // The submit item is re-enabled every time the menu is prepared.
      override fun onPrepareMenu(menu: Menu) {
        val submitMenuItem = menu.findItem(R.id.submit)!!
        submitMenuItem.isEnabled = true
      }
    })
  }

  private fun setupUi() {
    val docsTypeList = ArrayList<String>()

    docCodeList = ArrayList<String>()
    // The placeholder keeps code indices aligned with the prompt row that is added to the spinner
    // list below.
    docCodeList?.add("")
    // A new dialog is built on each tap, so its minimum date is always the current time.
    binding.dateText.setOnClickListener {
      initDatePickerDialog()
      datePickerDialog!!.show()
    }

    val selectedDocTypeCode = intent.getStringExtra("DOCUMENT_TYPE")

    val document_type_list = intent.getParcelableArrayListExtra<DocumentType>(
      "DOCUMENT_TYPE_LIST"
    )

    if (document_type_list != null) {
      docsTypeList.add(getString(R.string.doc_type))
      for (docType in document_type_list) {
        docsTypeList.add(docType.Description)
        docCodeList!!.add(docType.TypeCode)
      }
    }

    val adapter = ArrayAdapter(
      this, R.layout.dropdown_item, docsTypeList
    )
    binding.docsListSpinner.setAdapter(adapter)
    // Because the two lists are aligned, indexOf on the codes gives the spinner position directly.
    if (selectedDocTypeCode != null && docCodeList?.contains(selectedDocTypeCode) == true) {
      binding.docsListSpinner.setSelection(docCodeList?.indexOf(selectedDocTypeCode) ?: 0)
    }
    binding.docsListSpinner.prompt = resources.getString(R.string.doc_type)
    binding.docsListSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onNothingSelected(parentView: AdapterView<*>?) {
      }

      override fun onItemSelected(
        parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long
      ) {
        // Stores the raw position; submit uses it as an index into docCodeList.
        selectedDocType = position
      }
    }

    // The delete callback removes the image by its index and notifies only that row.
    this.adapter = SelectedImageAdapter(selectedImageList = selectedImageList) { index ->
      selectedImageList.removeAt(index)
      this.adapter.notifyItemRemoved(index)
    }
    binding.recyclerView.adapter = this.adapter
    // Both buttons go through the same count check before opening the camera or gallery.
    binding.buttonCapture.setOnClickListener {
      executeIfSelectedImagesCountLessThanLimit { dispatchTakePictureIntent() }
    }

    binding.buttonSelectImage.setOnClickListener {
      executeIfSelectedImagesCountLessThanLimit { openImagePickerFromGallery() }
    }
  }

  /**
   * Builds the picker set to today; choosing a date stores it as MM/dd/yyyy and shows it in
   * dateText.
   */
  private fun initDatePickerDialog() {
    val date = Calendar.getInstance()

    // Create a DatePickerDialog
    datePickerDialog = DatePickerDialog(
      this, { _, year, monthOfYear, dayOfMonth ->
        // Display Selected date in TextView
        date.set(Calendar.YEAR, year)
        date.set(Calendar.MONTH, monthOfYear)
        date.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        expirationDate = TSProfileSingleton.getStringFromDate(date.time, "MM/dd/yyyy")
        binding.dateText.text = expirationDate
      }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)
    )
    // Setting minDate to the current time blocks dates before today.
    datePickerDialog?.datePicker?.minDate = date.time.time
    datePickerDialog?.show()
  }

  /**
   * Executes the given callback if the number of selected images is less than the allowed
   * maximum. If the number of selected images has reached the maximum, displays a toast
   * with a message indicating that the file could not be created.
   *
   */
  private fun executeIfSelectedImagesCountLessThanLimit(callback: () -> Unit) {
    // Once 5 images are attached, any new capture or pick is refused with a toast.
    if (selectedImageList.size >= 5) {
      Toast.makeText(
        this, getString(R.string.file_not_created), Toast.LENGTH_LONG
      ).show()
    } else {
      callback()
    }
  }

  /**
   * Creates an intent to open the Camera to take a photo. The image file the photo is
   * written to is created first and kept in the `capturedImageModel` property.
   *
   */
  private fun dispatchTakePictureIntent() {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // The file and URI are made first so EXTRA_OUTPUT can point the camera at them; if the URI is
    // null, the intent has no output extra.
    capturedImageModel =
      PhotoFileUtil.createImageFile(this, PhotoFileUtil.generateImageFileNameFromDate())
    capturedImageModel?.let {
      it.imageUri?.let { it1 ->
        takePictureIntent.putExtra(
          MediaStore.EXTRA_OUTPUT, it1
        )
      }
    }
    startCamera.launch(takePictureIntent)
  }

  /**
   * Opens the image picker to select an image from the device's gallery.
   * The function launches the `pickMultipleMedia` activity result launcher
   * with a request to pick images only.
   *
   */
  private fun openImagePickerFromGallery() {
    // Launch the photo picker and let the user choose only images.
    pickMultipleMedia.launch(
      PickVisualMediaRequest(
        ActivityResultContracts.PickVisualMedia.ImageOnly
      )
    )
  }

  /**
   * Processes the list of images selected from the gallery and stores them in the
   * `selectedImageList` property. For each image, the function persists the URI permission,
   * saves the file in the cache storage and adds it to the `selectedImageList`.
   * If any URIs were added to the `selectedImageList`, the function notifies the adapter that
   * data has changed, so that the view is updated with the newly selected images.
   *
   */
  private fun setGalleryImages(uris: List<Uri>?) {
    // A cancelled picker gives an empty or null list, and in that case nothing changes.
    if (uris.isNullOrEmpty()) {
      return
    }

    // Stores the old size so only the new rows are announced; for example, 2 existing plus 3
    // picked gives notifyItemRangeInserted(2, 3).
    val startIndex = selectedImageList.size
    uris.forEach { uri ->
      contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
      val filePath = saveFileInCacheStorage(uri)
      selectedImageList.add(ImageModel(uri, filePath))
    }
    adapter.notifyItemRangeInserted(startIndex, selectedImageList.size - startIndex)
  }

  /**
   * Is called when user clicks submit button on UI. Prepares selected files for uploading
   * and calls documents service interactor to initiate upload process. Before that handles all
   * data validation errors. Also shows the progress bar while uploading.
   *
   */
  private fun onSubmitClickEvent() {

    // The checks run in order (type, date, at least one image), and each shows its own alert and
    // stops at the first failure.
    if (selectedDocType == 0) {
      guiUtils.showAlertDialog(this, getString(R.string.select_doc_type) , false)
      return
    }

    if (TextUtils.isEmpty(expirationDate)) {
      guiUtils.showAlertDialog(this, getString(R.string.select_expiration_date) , false)
      return
    }

    if (selectedImageList.size <= 0) {
      guiUtils.showAlertDialog(this, getString(R.string.select_document_photo) , false)
      return
    }

    if (selectedImageList.size > 5) {
      guiUtils.showAlertDialog(this, getString(R.string.file_not_created) , false)
    } else {
      // The progress bar stays visible until a presenter callback hides it.
      binding.progressBar.visibility = View.VISIBLE
      val files: MutableList<File> = ArrayList()
      selectedImageList.forEach {
        // An image with no path, or whose conversion returns null, is skipped without any message.
        val converted = it.imagePath?.let { it1 -> File(it1) }?.let { file -> saveBitmapToFile(file) }
        converted?.let { it1 -> files.add(it1) }
      }
      // Looks up the code by spinner position; position 0 was already rejected above.
      val documentCode = docCodeList!!.get(selectedDocType)
      // Reformats the shown MM/dd/yyyy text, which matches expirationDate, into the
      // yyyy-MM-dd'T'hh:mm:ss form sent with the request.
      val expDate = TSProfileSingleton.getFormattedDate(
        binding.dateText.text.toString(), "MM/dd/yyyy", "yyyy-MM-dd'T'hh:mm:ss"
      )
      // The request code given here comes back in whichever callback the presenter calls.
      documentsPresenterInteract.addDocument(
        "/api/v1/Mobile/Profile/Document",
        token,
        documentCode,
        expDate,
        files,
        108
      )
    }
  }
}
