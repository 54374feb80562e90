/*
 * Collects photos, and in document mode also a document type and an expiration date, then submits
 * them through the injected presenter. The "config_docs_screen" extra chooses the mode. Document
 * mode shows the Submit item, the type spinner and the date field. Photo-attachment mode hides
 * those fields and shows Done. Photo paths live in a string set kept by Settings; onCreate and
 * both activity-result branches rebuild the GalleryAdapter contents from that set, and
 * totalImageInTheGallery updates the empty label and the five-photo cap. Submit runs every stored
 * path through saveBitmapToFile and hands the list to addDocument; submitDocumentResponse, onError
 * or showErrorWithSuccess then close the progress dialog.
 */
package com.torlerex.library.tsprofileview.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.github.orangegangsters.lollipin.lib.PinCompatActivity;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.adapters.GalleryAdapter;
import com.torlerex.library.tsprofileview.components.DaggerTSDocumentsComponent;
import com.torlerex.library.tsprofileview.helpers.GUIUtils;
import com.torlerex.library.tsprofileview.helpers.fileutils.PhotoFileUtil;
import com.torlerex.library.tsprofileview.models.CustomGallery;
import com.torlerex.library.tsprofileview.models.DocumentType;
import com.torlerex.library.tsprofileview.models.GetDocumentsResponse;
import com.torlerex.library.tsprofileview.models.ImageModel;
import com.torlerex.library.tsprofileview.models.Settings;
import com.torlerex.library.tsprofileview.modules.TSDocumentsModule;
import com.torlerex.library.tsprofileview.presenter.IDocumentsPresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IDocumentsViewInteractor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * This class is an activity that contains views to submit a document.</br>
 * This activity aslo opens a gallery activity to show list of photos.
 */
public class AddDocumentActivity extends PinCompatActivity implements IDocumentsViewInteractor, GalleryAdapter.GalleryAdapterInterface
{
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery-picker
     * result.
     */
    private static final int IMAGE_CAPTURE_THROUGH_CAMERA = 1002;
    private static final int IMAGE_CAPTURE_THROUGH_GALLERY = 1003;
    /**
     * Bundle key written by onSaveInstanceState and read back in onCreate to restore the date
     * text.
     */
    private final String EXPIRATION_DATE_KEY = "expirationDate";

    /**
     * Assigned by the member injector during onCreate, before any submit can call addDocument.
     */
    @Inject
    IDocumentsPresenterInteractor documentsPresenterInteractor;

    /**
     * File path for the latest camera capture. It is also saved under "cameraPath" in Settings, so
     * onActivityResult can recover it when this field is null when the result arrives.
     */
    private String mCurrentPhotoPath;
    private DatePickerDialog datePickerDialog;
    private TextView dateText;
    /**
     * Spinner position, used as an index into docCodeList; 0 is the prompt entry, which submit
     * rejects.
     */
    private int selectedDocType;
    /**
     * Set only by the date picker or by restored state, so it stays null while dateText shows the
     * default date.
     */
    private String expirationDate;
    /**
     * Set by any successful camera or gallery result; in document mode it makes back ask before
     * discarding.
     */
    private boolean pageChanged;
    /**
     * True only when the "config_docs_screen" extra equals "setup_for_docs".
     */
    private boolean setupForDocs;
    /**
     * Type codes kept index-aligned with the spinner entries, so a spinner position maps straight
     * to its code.
     */
    private ArrayList<String> docCodeList;
    private String token;
    private GUIUtils guiUtils;
    /**
     * Latest copy of the stored photo-path set; submit turns each entry into an upload file.
     */
    private Set<String> setReceivedGalleryForActivityResult;
    private GalleryAdapter adapter;
    private TextView imgSinglePick;
    private GridView gridGallery;
    /**
     * True when exactly five photos are stored; the camera button then shows a toast instead of
     * opening the camera.
     */
    private boolean countToHideTheButtonsWhenThePictureIsMoreThanFive;
    private ProgressDialog mProgressDialog;
    private ViewSwitcher viewSwitcher;
    private ImageLoader imageLoader;

    /**
     * Add an image to the device's media store
     *
     * @param filePath - The image path to add
     * @return Uri of image added
     */
    private Uri addImageToGallery(final String filePath, Context context) {

        // Builds a MediaStore row so the JPEG shows up in the device gallery. filePath must have a
        // parent directory, because getParentFile is dereferenced.
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        File file = new File(filePath);
        File parent = file.getParentFile();
        String path = parent.toString().toLowerCase();
        String name = parent.getName().toLowerCase();

        // The bucket groups images by folder: for "/x/Docs/a.jpg" the name is "docs" and the id is
        // "/x/docs".hashCode().
        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
        values.put("_size", file.length());
        values.put("_data", filePath);

        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * No-op; this screen only submits and never lists documents.
     */
    @Override
    public void getDocumentsResponse(GetDocumentsResponse getDocumentsResponse, int serviceTag)
    {
        // do nothing
    }

    /**
     * Creates the expiration date picker, starting from today
     */
    private void initDatePickerDialog() {
        // A fresh Calendar on each call makes the picker open on today. The listener writes the
        // chosen day into the same Calendar and formats it as MM/dd/yyyy into both expirationDate
        // and dateText.
        final Calendar calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker datePicker, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                expirationDate = TSProfileSingleton.getStringFromDate(calendar.getTime(), "MM/dd/yyyy");
                dateText.setText(expirationDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        );

        // The current time as the minimum keeps past days from being picked.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
    }

    private void noImageSelected(boolean hide) {
        // hide=true hides the "no image" label. Submit and Done treat a visible label as "no
        // photos attached".
        int visibility = hide?View.GONE:View.VISIBLE;
        imgSinglePick.setVisibility(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_CAPTURE_THROUGH_CAMERA && resultCode == RESULT_OK) {
            pageChanged = true;
            // Builds a new set from the stored paths plus the new capture, then writes it back.
            Set<String> PREF_RECEIVED_GALLERY = Settings.getStringSet(this);
            Set<String> set = new HashSet<>();
            if (PREF_RECEIVED_GALLERY != null) {
                set.addAll(PREF_RECEIVED_GALLERY);
            }
            // If the field is null, the path saved under "cameraPath" is used; without either, the
            // screen closes.
            if (mCurrentPhotoPath == null) {
                if (Settings.settings().getString("cameraPath", null) != null) {
                    mCurrentPhotoPath = Settings.settings().getString("cameraPath", null);
                }
                else {
                    Toast.makeText(this, "Problem in loading the image", Toast.LENGTH_SHORT).show();
                    // finish() does not return, so the handler returns here itself.
                    finish();
                    return;
                }
            }

            set.add(mCurrentPhotoPath);
            Settings.putStringCollection(this, set);
            // The media-store insert runs only on API levels up to Q.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                addImageToGallery(mCurrentPhotoPath, this);
            }
            // Re-reads the stored set and appends every entry to the current adapter.
            setReceivedGalleryForActivityResult = Settings.getStringSet(this);
            if (setReceivedGalleryForActivityResult != null) {
                ArrayList<CustomGallery> src = new ArrayList<>();
                for (String str : setReceivedGalleryForActivityResult) {
                    CustomGallery customGallery = new CustomGallery();
                    customGallery.sdcardPath = str;
                    src.add(customGallery);
                }
                viewSwitcher.setDisplayedChild(0);
                adapter.addAll(src);
            }

            // Clears the saved path once the capture is handled, so a later result cannot reuse
            // it.
            Settings.editor().remove("cameraPath").apply();
        }
        else if (requestCode == IMAGE_CAPTURE_THROUGH_GALLERY && resultCode == RESULT_OK) {
            // The picker is expected to have updated the stored set. A new adapter replaces the
            // old one, so the grid shows exactly that set.
            pageChanged = true;
            setReceivedGalleryForActivityResult = Settings.getStringSet(this);
            adapter = new GalleryAdapter(getApplicationContext(), imageLoader, this);
            adapter.setMultiplePick(false);
            gridGallery.setAdapter(adapter);
            gridGallery.setOnItemClickListener(mItemDeleteImageListener);
            ArrayList<CustomGallery> src = new ArrayList<>();
            if (setReceivedGalleryForActivityResult != null) {
                noImageSelected(false);
                for (String str : setReceivedGalleryForActivityResult) {
                    CustomGallery customGallery = new CustomGallery();
                    customGallery.sdcardPath = str;
                    src.add(customGallery);
                }
            }
            // Overrides the previous call: the label stays visible only when no paths were found.
            noImageSelected(src.size() != 0);
            viewSwitcher.setDisplayedChild(0);
            adapter.addAll(src);
        }
        // Runs after every result, cancelled ones included, using the last set that was read.
        countToHideTheButtonsWhenThePictureIsMoreThanFive = setReceivedGalleryForActivityResult != null && setReceivedGalleryForActivityResult.size() == 5;
    }

    @Override
    public void onBackPressed() {
        // Document mode with changes asks through a dialog. Photo mode leaves at once and keeps
        // the stored photos for the caller. Unchanged document mode clears the cached images
        // first.
        if (pageChanged && setupForDocs) {
            guiUtils.showAlertDialog(this, getString(R.string.discard_changes), true);
        }
        else if (!setupForDocs) {
            super.onBackPressed();
        }
        else {
			Settings.RemoveTripFeeImageCache(this);
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // initiate parent.
        super.onCreate(savedInstanceState);
        // set up the activity content.
        setContentView(R.layout.activity_add_document);
        // get extra token
        Intent intent = getIntent();
        if (intent != null)
        {
            //now get the value passed through putExtra()
            token = intent.getStringExtra("token");
            // The caller must supply "config_docs_screen", since equals is called on its value.
            setupForDocs = ( intent.getStringExtra("config_docs_screen").equals("setup_for_docs") );
        }
        //resolving dependencies
        DaggerTSDocumentsComponent.builder().tSDocumentsModule(new TSDocumentsModule(this, token)).build().inject(this);
        // init GUI Utils
        guiUtils = new GUIUtils();
        // init lists
        ArrayList<String> docDescList = new ArrayList<String>();
        docCodeList = new ArrayList<String>();
        // The placeholder code at index 0 lines up with the spinner's prompt entry.
        docCodeList.add("");
        //setup the progress dialog.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Submitting...");
        mProgressDialog.setCancelable(false);

        setSupportActionBar( (Toolbar) findViewById(R.id.include));
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Date fields reference
        Spinner docsList = (Spinner) findViewById(R.id.docsListSpinner);
        dateText = (TextView) findViewById(R.id.dateText);

        //setup for documents only

        if (setupForDocs) {
            // settings title
            getSupportActionBar().setTitle(getString(R.string.submit_document));
            // get parameters to display.
            String docType = "";
            if (intent != null) {
                // DOCUMENT_TYPE preselects a type by code; DOCUMENT_TYPE_LIST supplies the
                // description and code pairs.
                docType = intent.getStringExtra("DOCUMENT_TYPE");
                ArrayList<DocumentType> documentTypeList = intent.getParcelableArrayListExtra("DOCUMENT_TYPE_LIST");

                if (documentTypeList != null) {
                    // The prompt entry goes first, so each description lands at the same index as
                    // its code.
                    docDescList.add(getString(R.string.doc_type));
                    for (DocumentType docType2 : documentTypeList) {
                        docDescList.add(docType2.Description);
                        docCodeList.add(docType2.TypeCode);
                    }
                }
            }

            if (savedInstanceState != null && savedInstanceState.containsKey(EXPIRATION_DATE_KEY)) {
                expirationDate = savedInstanceState.getString(EXPIRATION_DATE_KEY);
                dateText.setText(expirationDate);
            }
            else {
                // Only the displayed text gets today's date. expirationDate stays unset, so submit
                // still asks for a date until one is picked or restored.
                dateText.setText(TSProfileSingleton.getStringFromDate(Calendar.getInstance().getTime(),
                        "MM/dd/yyyy"));
            }
            dateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker is rebuilt on every tap, so its minimum date is always the
                    // current day.
                    initDatePickerDialog();
                    datePickerDialog.show();
                }
            });

            // This local ArrayAdapter shadows the GalleryAdapter field of the same name.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.dropdown_item, docDescList);
            docsList.setAdapter(adapter);
            // Works because docCodeList and the spinner entries share indices.
            if (docType != null && docCodeList.contains(docType)) {
                docsList.setSelection(docCodeList.indexOf(docType));
            }
            docsList.setPrompt( getResources().getString(R.string.doc_type) );
            docsList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedDocType = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // nothing to do
                }
            });
        }
        //setup for attaching photos
        else {
            getSupportActionBar().setTitle(getString(R.string.attached_photos));
            TextView labelText = (TextView) findViewById(R.id.txtDocumentExpiration);
            CardView cardView = (CardView) findViewById(R.id.dateButton);
            // Photo mode hides the date and type controls; submit validation is never reached
            // because the Submit item is hidden.
            dateText.setVisibility(View.GONE);
            labelText.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            docsList.setVisibility(View.GONE);
        }
        ImageView buttonCapture = (ImageView) findViewById(R.id.buttonCapture);
        ImageView buttonSelectImage = (ImageView) findViewById(R.id.buttonSelectImage);

        buttonCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Capped at five photos, as tracked by the flag.
                if (!countToHideTheButtonsWhenThePictureIsMoreThanFive) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Ensure that there's a camera activity to handle the intent
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        //creating file for taking photo
                        Uri imageUri = null;
                        try
                        {
                            // The path is stored in both the field and Settings before the camera
                            // starts, so the result handler can find the file.
                            ImageModel imageModel = PhotoFileUtil.createImageFile(view.getContext(), PhotoFileUtil.generateImageFileNameFromDate());
                            mCurrentPhotoPath = imageModel.getImagePath();
                            imageUri = imageModel.getImageUri();
                            Settings.editor().putString("cameraPath", imageModel.getImagePath()).apply();
                        } catch (IOException ex) {
                            // Error occurred while creating the File
                            Log.w("AddDocumentActivity", ex.getMessage());
                        }
                        // Continue only if the File was successfully created
                        if (imageUri != null) {
                            // EXTRA_OUTPUT makes the camera app write the full image to the
                            // created file.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(takePictureIntent, IMAGE_CAPTURE_THROUGH_CAMERA);
                        }
                    } else {
                        guiUtils.showAlertDialog(AddDocumentActivity.this, getString(R.string.camera_application_disabled), false);
                    }
                }
                else {
                    Toast.makeText(AddDocumentActivity.this, getString(R.string.file_not_created), Toast.LENGTH_LONG).show();
                }
            }
        });
        buttonSelectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the custom picker by action name; its choices come back through the
                // Settings set, not the result Intent.
                Intent selectMultiPics = new Intent("DOCUMENT_GALLERY_PICKER");
                startActivityForResult(selectMultiPics, IMAGE_CAPTURE_THROUGH_GALLERY);
            }
        });
        // RGB_565 takes two bytes per pixel, half of ARGB_8888, which lowers the memory used by
        // grid thumbnails.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this).defaultDisplayImageOptions(options)
                .memoryCache(new WeakMemoryCache())
                .build();

        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);

        imgSinglePick = (TextView) findViewById(R.id.imgSinglePick);
        gridGallery = (GridView) findViewById(R.id.gridGallery);
        gridGallery.setFastScrollEnabled(true);

        // Single-pick adapter. A tap on a grid item deletes that photo through
        // mItemDeleteImageListener.
        adapter = new GalleryAdapter(this, imageLoader, this);
        adapter.setMultiplePick(false);
        gridGallery.setAdapter(adapter);
        gridGallery.setOnItemClickListener(mItemDeleteImageListener);
        viewSwitcher = (ViewSwitcher) findViewById(R.id.viewSwitcher);

        // Initial load from the stored set. When there is no set, the ViewSwitcher shows child 1
        // instead of the grid.
        setReceivedGalleryForActivityResult = Settings.getStringSet(this);
        if (setReceivedGalleryForActivityResult != null) {
            ArrayList<CustomGallery> src = new ArrayList<>();
            for (String str : setReceivedGalleryForActivityResult) {
                CustomGallery customGallery = new CustomGallery();
                customGallery.sdcardPath = str;
                src.add(customGallery);
            }
            viewSwitcher.setDisplayedChild(0);
            adapter.addAll(src);
            noImageSelected(setReceivedGalleryForActivityResult.size() != 0);
            countToHideTheButtonsWhenThePictureIsMoreThanFive = setReceivedGalleryForActivityResult != null && setReceivedGalleryForActivityResult.size() == 5;
        }
        else {
            viewSwitcher.setDisplayedChild(1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // inflate menu items
        getMenuInflater().inflate(R.menu.adding_unavailability_menu, menu);
        // ask parent to continue and return computed value
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onError(TsErrorException tsErrorException, int serviceTag)
    {
        // Closes the progress dialog opened by submit before showing the error.
        TSProfileSingleton.hideDialog(this.mProgressDialog);
        guiUtils.showAlertDialog(this, "Error: " + tsErrorException.getMessage(), false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // get the ID.
        int id = item.getItemId();

        // Home goes through onBackPressed, so it gets the same discard handling as the back key.
        if ( id == android.R.id.home )
        {
            //Back requested.
            onBackPressed();
        }
        else if (id == R.id.submit)
        {
            // Handle submit action
            if (selectedDocType == 0) {
                guiUtils.showAlertDialog(this, getString(R.string.select_doc_type), false);
            }
            else if (TextUtils.isEmpty(expirationDate)) {
                guiUtils.showAlertDialog(this, getString(R.string.select_expiration_date), false);
            }
            else if (imgSinglePick.getVisibility() == View.VISIBLE) {
                guiUtils.showAlertDialog(this, getString(R.string.select_document_photo), false);
            }
            else {
                // Stays open until one of the presenter callbacks hides it.
                mProgressDialog.show();
                List<File> filesList = new ArrayList<>();
                if (setReceivedGalleryForActivityResult != null) {
                    for (String str : setReceivedGalleryForActivityResult) {
                        File file = new File(str);
                        // Each path is downscaled by saveBitmapToFile, which returns a File for
                        // the same path, or null if an exception is thrown.
                        file = saveBitmapToFile(file);
                        filesList.add(file);
                    }
                }
                // The code comes from docCodeList at the spinner position. The displayed date is
                // converted from MM/dd/yyyy to yyyy-MM-dd'T'hh:mm:ss. The last argument is the
                // service tag the callbacks receive.
                documentsPresenterInteractor.addDocument("/api/v1/Mobile/Profile/Document", token, docCodeList.get(selectedDocType), TSProfileSingleton.getFormattedDate(dateText.getText().toString(), "MM/dd/yyyy", "yyyy-MM-dd'T'hh:mm:ss"), filesList, 108);
            }
        }
        else if (id == R.id.done) {
            // With no photos, Done leaves without a result; otherwise it returns RESULT_OK so the
            // caller reads the stored set.
            if (imgSinglePick.getVisibility() == View.VISIBLE) {
                super.onBackPressed();
            }
            else {
                setResult(RESULT_OK, new Intent());
                super.onBackPressed();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItemSubmit = menu.findItem(R.id.submit);
        MenuItem menuItemDone = menu.findItem(R.id.done);

        // Exactly one of Submit and Done is visible, chosen by the mode.
        menuItemSubmit.setVisible(setupForDocs);
        menuItemDone.setVisible(!setupForDocs);

        // Both actions stay enabled; each one checks for attached photos itself.
        menuItemSubmit.setEnabled(true);
        menuItemDone.setEnabled(true);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the displayed text, so a restored expirationDate can be the default today text.
        outState.putString(EXPIRATION_DATE_KEY, dateText.getText().toString());
        super.onSaveInstanceState(outState);
    }

    public File saveBitmapToFile(File file){
        try {

            // BitmapFactory options to downsize the image
            BitmapFactory.Options o = new BitmapFactory.Options();
            // This first decode reads only the image size into outWidth and outHeight, without
            // allocating pixels.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;
            // factor of downsizing the image

            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE=75;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // The scale doubles while both halved dimensions stay at least 75. For 4000x3000 it
            // goes 2, 4, 8, 16, 32 and stops, since 4000/32/2 = 62; that gives about 125x93.
            while(o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();
            // write the downscaled image only if the file was newly created
            if (file.createNewFile()) {
                FileOutputStream outputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100 , outputStream);
            }

            // The same File object is returned on every path without an exception; any exception
            // gives null.
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void showErrorWithSuccess(TsErrorException tsErrorException, int serviceTag) {
        // Hides the submit progress before showing the presenter's error message.
        TSProfileSingleton.hideDialog(mProgressDialog);
        guiUtils.showAlertDialog(this, "TS Error: " + tsErrorException.getErrorMessage(), false);
    }

    @Override
    public void submitDocumentResponse(String message, int serviceTag) {
        // Success clears the cached images and shows a modal dialog whose OK button closes the
        // screen.
        Settings.RemoveTripFeeImageCache(this);
        TSProfileSingleton.hideDialog(AddDocumentActivity.this.mProgressDialog);
        //display a success message.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddDocumentActivity.this);
        alertDialog.setTitle(R.string.title_success).setMessage(R.string.document_submission_text);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                AddDocumentActivity.this.finish();
            }
        }).setCancelable(false);
        alertDialog.create().show();
    }
    @Override
    public void totalImageInTheGallery(int count) {
        // lock the button for not allowing more then 5 photos
        countToHideTheButtonsWhenThePictureIsMoreThanFive = count == 5;
        // A count of zero shows the "no image" label again, which blocks Submit and makes Done
        // return no result.
        noImageSelected(count != 0);
    }

    /**
     * Reads the adapter field at tap time, so it acts on whichever GalleryAdapter is current after
     * the gallery branch replaces it.
     */
    private final AdapterView.OnItemClickListener mItemDeleteImageListener =
            new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id)
                {
                    adapter.deleteSelectedItem(position);
                }
            };
}
