/*
 * Registers the application with the Dynatrace callback at startup and offers two account-recovery
 * prompts plus a shared alert helper. Each prompt builds an AlertDialog holding one EditText,
 * forces the soft keyboard visible, and on OK trims the text, validates it, then either calls
 * Login with a numeric code or reports the error through showAlertBox. The password prompt also
 * stores the trimmed name in the shared username field, so that field holds a value only after one
 * such OK tap.
 */
package com.torlerex.libraries.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.torlerex.libraries.login.Login
import com.torlerex.libraries.login.R
import com.dynatrace.android.callback.Callback

class LoginGuiUtils : Application() {


    override fun onCreate() {
        // Hands the application to the Dynatrace callback before the framework's own onCreate
        // runs.
        Callback.onCreate(this)
        super.onCreate()
    }
    companion object {

        /**
         * Written only by the forgotPassword OK handler; reading it earlier throws
         * UninitializedPropertyAccessException because it is lateinit.
         */
        lateinit var username: String
        /**
         * With isShowKeyBoard false it hides the keyboard through the field's window token,
         * otherwise it toggles it with SHOW_FORCED; every call shown here passes false.
         */
        private fun hideKeyboard(parentActivity: Activity, input: android.widget.EditText, isShowKeyBoard: Boolean) {

            val keyboard = parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            if (!isShowKeyBoard) {
                keyboard.hideSoftInputFromWindow(input.windowToken, 0)
            } else
                keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        fun forgotPassword(parentActivity: Activity) {
            val alertDialog = AlertDialog.Builder(parentActivity)
            alertDialog.setTitle(R.string.retrieve_password)
            alertDialog.setMessage("Please enter the Username associated with your account:")
            val input = android.widget.EditText(parentActivity)
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            alertDialog.setView(input)
            var alert: AlertDialog

            // The OK label sits on the negative button slot, so this handler is the one that reads
            // and submits the input.
            alertDialog.setNegativeButton(R.string.ok) { _, _ ->
                hideKeyboard(parentActivity, input, false)
                val uName = input.text.toString()
                // Drops leading and trailing characters at or below a space, control characters
                // included, so "  bob\t" becomes "bob".
                username = uName.trim { it <= ' ' }
                // Whitespace-only input trims to empty and leads to the error alert instead of a
                // Login call.
                if (!TextUtils.isEmpty(username))
                    Login.forgotPassword(username, 986)
                else {
                    val valid_Username = parentActivity.getString(R.string.valid_username_error)
                    showAlertBox(parentActivity, valid_Username,
                            "Acme Title")
                }
            }

            alertDialog.setPositiveButton(R.string.cancel) { _, _ -> hideKeyboard(parentActivity, input, false) }
            alert = alertDialog.create()
            val window = alert.window
            // Asks for the keyboard to be shown as soon as the dialog appears, before the user
            // taps the field.
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            alert.show()
        }


        fun forgotUserName(parentActivity: Activity) {
            val alertDialog = AlertDialog.Builder(parentActivity)
            alertDialog.setTitle(R.string.retrieve_username)
            alertDialog.setMessage("Please enter the Email Address associated with your account:")
            val input = android.widget.EditText(parentActivity)
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            alertDialog.setView(input)
            var alert: AlertDialog

            alertDialog.setNegativeButton(R.string.ok) { _, _ ->
                hideKeyboard(parentActivity, input, false)
                val craEmail = input.text.toString()
                // Trimmed like the username but kept local, not stored in a shared field.
                val email = craEmail.trim { it <= ' ' }
                if (!TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Login.forgotUsername(email, 985)
                } else {
                    val valid_Email = parentActivity.getString(R.string.valid_email_error)
                    showAlertBox(parentActivity, valid_Email,
                            "Acme Title")
                }
            }

            alertDialog.setPositiveButton(R.string.cancel) { _, _ -> hideKeyboard(parentActivity, input, false) }
            alert = alertDialog.create()
            val window = alert.window
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            alert.show()
        }


        /**
         * This method is used to show alert box with a message and title
         *
         * @param message  pass the message which will be displayed in the alerts
         * @param appTitle not used; the alert title comes from the string resources
         */
       fun showAlertBox(parentActivity: Activity, message: String, appTitle: String) {
            val alertBox = AlertDialog.Builder(parentActivity)
            alertBox.setMessage(message)
            alertBox.setTitle(R.string.calsatro)
            alertBox.setPositiveButton(R.string.ok,null)
            // Back presses and outside taps no longer dismiss it, leaving the OK button, whose
            // null listener just closes the dialog.
            alertBox.setCancelable(false)
            alertBox.create().show()
        }
    }
}
