/*
 * Dialog offering two choices, dialing a hotline and opening a website, that closes after a button
 * tap or any touch outside its window. onCreate inflates the layout, takes the HOTLINE entry from
 * the config feedback lines into hotLineNumber, and wires the buttons to onClick, which builds the
 * dial or view intent and starts it from the owning activity.
 */
package com.calsatro.appraisalmobile.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.data.ConfigFileData;

import com.dynatrace.android.callback.Callback;

public class CustomDialog extends Dialog implements android.view.View.OnClickListener {

    public Activity activity;
    public Dialog dialog;
    /**
     * This starts empty and stays empty unless the config holds a HOTLINE entry; while it is empty
     * the call button gets no click handler.
     */
    private String hotLineNumber = "";

    public CustomDialog(Activity activity) {
        super(activity);
        this.activity = activity;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no window the Rect stays empty, so every touch then counts as outside and
        // dismisses.
        Rect dialogBounds = new Rect();
        if (getWindow() != null) {
            getWindow().getDecorView().getHitRect(dialogBounds);
        }
        if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
            // Tapped outside, so dismiss the dialog
            this.dismiss();
        }
        // The event is still dispatched after dismissing, so the dialog's normal handling runs
        // too.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        Callback.onClick_enter(v);
        try {
            switch (v.getId()) {
                case R.id.callCustomerButton:
                    if (hotLineNumber.trim().length() > 0) {
                        // The configured number gets a fixed "tel: 1-" prefix, so a stored number
                        // should not already include the leading 1; ACTION_DIAL opens the dialer
                        // prefilled and places no call.
                        String number = "tel: 1-" + hotLineNumber;
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
                        activity.startActivity(callIntent);
                    }
                    break;
                case R.id.visitTitleSourceButton:
                    // The site address comes from the website_url string resource, not from the
                    // config.
                    String url = activity.getString(R.string.website_url);
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(i);
                    break;
            }
            // Runs after either button, so the dialog closes once the intent has started.
            dismiss();
        } finally {
            Callback.onClick_exit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_login);
        final ConfigFileData cfData = TSAppSingleton.getConfigFileDataObject();
        // Without config data the layout shows but neither button gets a listener, so taps do
        // nothing while outside touches still dismiss.
        if (cfData == null) {
            return;
        }
        Button visitTitleSourceButton = (Button) findViewById(R.id.visitTitleSourceButton);
        Button callCustomerButton = (Button) findViewById(R.id.callCustomerButton);

        // Takes the first entry whose FeedbackCode equals HOTLINE exactly, case included; if none
        // matches, hotLineNumber stays empty.
        for (int i = 0; i < cfData.FeedbackSubjectLines.size(); i++) {
            if (cfData.FeedbackSubjectLines.get(i).FeedbackCode.equals("HOTLINE")) {
                hotLineNumber = cfData.FeedbackSubjectLines.get(i).Phone;
                break;
            }
        }

        // The website button needs no hotline; the call button is wired only when one exists.
        visitTitleSourceButton.setOnClickListener(this);
        if (hotLineNumber.trim().length() > 0) {
            callCustomerButton.setOnClickListener(this);
        }
    }




}
