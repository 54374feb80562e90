/*
 * Static helpers that build and show the app's alert dialogs and snackbars, hide or show the soft
 * keyboard, and style a highlighted phrase inside a sentence; one instance method pair manages a
 * progress dialog. The message-based alert helpers first check that the activity exists and is not
 * finishing, then keep the shown dialog in a shared static field so closeOpenDialogsDuringDestroy
 * can dismiss it later. The showCustomDialog variants return their dialog without storing it, and
 * getCancelProcessDialog returns a dialog that is not yet shown. Button taps reach callers through
 * listener interfaces or functions that receive the dialog.
 */
package com.calsatro.appraisalmobile.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.calsatro.appraisalmobile.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.function.Function;

import kotlin.Unit;

public class GuiUtils {
    /**
     * Holds the dialog last shown by the message-based alert helpers; each call overwrites it, so
     * only the newest one can be dismissed by closeOpenDialogsDuringDestroy.
     */
    private static AlertDialog alertDialog;
    /**
     * Per-instance progress dialog, created on the first showProgressDialog call and reused
     * afterwards, so the same GuiUtils object is needed to dismiss it.
     */
    private ProgressDialog pd;

    public static void showAlertBox(Activity parentActivity, String message) {
        // A null or finishing activity is skipped: nothing is shown and the stored dialog is left
        // unchanged.
        if (parentActivity != null && !parentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
            // The OK button has no listener, so it only closes the dialog, and with cancelable off
            // back presses and outside taps do nothing.
            builder.setMessage(message).setTitle(R.string.calsatro).setNeutralButton(R.string.ok, null).setCancelable(false)
                    .setIcon(R.drawable.ic_launcher_foreground);
            alertDialog = builder.show();
        }
    }

    public static void showAlertBoxAndFinish(final Activity parentActivity, String message) {
        if (parentActivity != null && !parentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
            builder.setTitle(R.string.calsatro).setCancelable(false).setIcon(R.drawable.ic_launcher_foreground).setMessage(message)
                    .setNeutralButton(R.string.ok, (dialog, which) -> parentActivity.finish());
            alertDialog = builder.show();
        }
    }

    public static void showAlertBoxWithCall(final Activity parentActivity, String message, final String phoneNumber) {
        if (parentActivity != null && !parentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
            builder.setMessage(message).setTitle(R.string.calsatro).setCancelable(true).setIcon(R.drawable.ic_launcher_foreground)
                    .setPositiveButton("Call", (dialog, which) -> {

                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + phoneNumber));
                        parentActivity.startActivity(callIntent);
                    }).setNegativeButton(R.string.ok, null);
            alertDialog = builder.show();
        }

    }

    public static void mapsActivityNotFound(final Activity parentActivity) {

        if (parentActivity != null && !parentActivity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(parentActivity);
            builder.setMessage("You do not seem to have a map application installed. Would you like to install one now?")
                    .setTitle(R.string.calsatro).setCancelable(false).setIcon(R.drawable.ic_launcher_foreground)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        // Opens the store page of a maps app through whatever app handles the web
                        // address.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps&hl=en"));
                        parentActivity.startActivity(intent);
                    }).setNegativeButton(R.string.no, null);
            alertDialog = builder.show();
        }
    }

    private static Dialog mDialog;

    /**
     * Dismisses at most one dialog: the stored alert if it is showing, otherwise mDialog if that
     * one is showing.
     */
    public static void closeOpenDialogsDuringDestroy() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        } else if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public static AlertDialog showAlertBoxWithListner(final Activity parentActivity, String message, final CustomDialogListner customDialogListner) {
        if (parentActivity != null && !parentActivity.isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(parentActivity);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Double quotes are stripped before the text is parsed as HTML so tags such as
                // bold render; API 24 and up use the overload with compact mode. The message must
                // be non-null since replace is called on it.
                alertDialogBuilder.setMessage(Html.fromHtml(message.replace("\"", ""), Html.FROM_HTML_MODE_COMPACT));
            } else {

                alertDialogBuilder.setMessage(Html.fromHtml(message.replace("\"", "")));    //deprecated API
            }

            // Back presses and outside taps cancel without any callback; only the confirm button
            // calls the listener, which must therefore be non-null.
            alertDialog = alertDialogBuilder.setTitle(R.string.calsatro).setCancelable(true)
                    .setIcon(R.drawable.ic_launcher_foreground)
                    .setPositiveButton(parentActivity.getString(R.string.alert_button_standard_fee_update_confirm), (dialog, which) -> customDialogListner.clickOnPositiveButton()
                    ).setNegativeButton(R.string.cancel, null).show();
        }
        // If the activity was null or finishing, nothing was built and whatever the shared field
        // already held is returned, which may be null.
        return alertDialog;

    }

    public static SpannableStringBuilder setDynamicDataBetweenString(String string1, String string2, String dynamicData, Context mContext) {

        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append(string1);
        // The bold font is looked up by resource name at run time, so a font resource with exactly
        // that name must exist in the package.
        Typeface cb = ResourcesCompat.getFont(mContext, mContext.getResources().getIdentifier("paralucent_bold", "font", mContext.getPackageName()));
        SpannableString message = new SpannableString(dynamicData);
        // Both spans cover all of dynamicData, from 0 to its length. Example: "Due on ", "." and
        // "Friday" give "Due on Friday." with only "Friday" bold and black.
        message.setSpan(new CustomTypefaceSpan(cb), 0, dynamicData.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(Color.BLACK), 0, dynamicData.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.append(message);
        s.append(string2);
        return s;
    }

    public static AlertDialog showCustomDialogWithNeutralButton(Activity activity, String title, String message,
                                                                boolean setCancelable, String button1, final CustomDialogListner customDialogListner) {

        // No activity-state check and nothing stored in the shared field, so
        // closeOpenDialogsDuringDestroy will not reach this dialog; the caller gets it back
        // instead.
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(setCancelable)
                .setNeutralButton(button1, (dialog, whichButton) -> {
                    if (customDialogListner != null) {
                        customDialogListner.clickOnPositiveButton();
                    }

                    // The listener is notified first, then the dialog is closed.
                    dialog.dismiss();
                })
                .setIcon(R.drawable.ic_launcher_foreground)
                .show();
    }

    public static AlertDialog showCustomDialogWithOnlyPositiveButton(Activity activity, String title, String message,
                                                                     boolean setCancelable, String button1, final CustomDialogListner customDialogListner) {

        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(setCancelable)
                .setPositiveButton(button1, (dialog, whichButton) -> {
                    // A null listener is allowed; the button then only closes the dialog.
                    if (customDialogListner != null) {
                        customDialogListner.clickOnPositiveButton();
                    }

                })
                .setIcon(R.drawable.ic_launcher_foreground)
                .show();
    }

    public static AlertDialog showCustomDialog(Activity activity, String title, String message,
                                               boolean setCancelable, String button1, String button2,
                                               final CustomDialogOnClickListener customDialogOnClickListener) {

        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(setCancelable)
                .setPositiveButton(button1, (dialog, whichButton) -> {
                    // Each button maps to its own callback; with a null listener both buttons just
                    // close the dialog.
                    if (customDialogOnClickListener != null) {
                        customDialogOnClickListener.onPositiveButtonClick();
                    }

                })
                .setNegativeButton(button2, (dialog, which) -> {
                    if (customDialogOnClickListener != null) {
                        customDialogOnClickListener.onNegativeButtonClick();
                    }
                }).setIcon(R.drawable.ic_launcher_foreground)
                .show();
    }

    /**
     * Only the first call's context is used because the dialog is created once. An empty message
     * keeps the previous title, and a call while the dialog is already showing only updates the
     * title, keeping the earlier cancelable setting.
     */
    public void showProgressDialog(Context context, String message, boolean isCancelable) {
        if (pd == null)
            pd = new ProgressDialog(context);
        if (!TextUtils.isEmpty(message))
            pd.setTitle(message);
        if (!pd.isShowing()) {
            pd.setCancelable(isCancelable);
            pd.show();
        }
    }

    public void dismissProgressDialog() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Hides the soft keyboard
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            // The window token comes from the focused view; with no focused view there is no
            // token, and the keyboard is left as it is.
            if (activity.getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyboard(Activity activity) {

        // Requests the keyboard through the window's soft input mode rather than a focused view;
        // unlike hideKeyboard, a null activity is not checked here.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    public static Dialog getCancelProcessDialog(Context context,
                                                String title, String message,
                                                String positiveButtontext, String negativeButtontext,
                                                Function<Dialog, Unit> positiveButtonfunction,
                                                Function<Dialog, Unit> negativeButtonFunction) {

        // The dialog is built but not shown; the caller must call show on the returned dialog.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_cancel_process);
        // Clears the window's default background so only what the layout draws itself is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView titleTextView = dialog.findViewById(R.id.textViewCancelProcessTitle);
        TextView messageTextView = dialog.findViewById(R.id.textViewCancelProcessMessage);
        titleTextView.setText(title);
        messageTextView.setText(message);

        Button positiveButton = dialog.findViewById(R.id.buttonCancelProcessPositive);
        positiveButton.setText(positiveButtontext);
        // Button clicks do not close the dialog by themselves; each function receives the dialog
        // so it can dismiss it or keep it open.
        positiveButton.setOnClickListener(view -> positiveButtonfunction.apply(dialog));
        Button negativeButton = dialog.findViewById(R.id.buttonCancelProcessNegative);
        negativeButton.setText(negativeButtontext);
        negativeButton.setOnClickListener(view -> negativeButtonFunction.apply(dialog));
        return dialog;
    }

    public static void showSnackBar(View view, String msg, int duration) {

        Snackbar snackbar;

        // 0 shows a short snackbar, 2 an indefinite one, anything else a long one
        switch (duration) {

            case 0:
                // With a null listener the Snackbar hides its action button, so the "Action" label
                // never appears. Example: duration 1 falls through to the default branch and gives
                // a long snackbar.
                snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).setAction("Action", null);
                break;
            case 2:
                snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE).setAction("Action", null);
                break;
            default:
                snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG).setAction("Action", null);
                break;
        }

        snackbar.show();
    }
}
