/*
 * Runs a password-change screen with three fields (old, new, confirm). Text watchers check input
 * as the user types and enable each next field and the submit button in turn. Submission checks
 * everything again, shows a progress dialog and calls Login.changePassword. The result comes back
 * through the Login.InterpretResponses callbacks, which dismiss the dialog and then either show an
 * error or report success and finish. When started with a "passwordExpired" extra, the screen
 * returns RESULT_OK after a successful change or RESULT_CANCELED when the user goes back.
 */
package com.calsatro.appraisalmobile.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.OnKeyListener
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.databinding.ActivityChangePasswordBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.torlerex.libraries.login.Login
import com.torlerex.libraries.login.TSException
import java.util.regex.Pattern
import org.json.JSONObject

class ChangePasswordActivity : BaseActionBarActivity(), Login.InterpretResponses {
    /**
     * Created in onCreate and used with !! in clickSubmitButton and the callbacks, so it is set
     * before any listener can trigger a submit.
     */
    private var pd: ProgressDialog? = null

    /**
     * Taken from the FeedbackSubjectLines entry at appSupportIndex, or empty when no config is
     * loaded; offered in the call alert when an error has errorType 7.
     */
    var phoneNumber: String? = null

    /**
     * Set only at submit time, from userDataModel if present, otherwise from the "username" intent
     * extra; if neither exists it keeps its earlier value, which may be null.
     */
    var username: String? = null
    private var mAlertDialog: AlertDialog? = null
    /**
     * True whenever the intent carries a "passwordExpired" extra, whatever its value; it changes
     * what back navigation and success return to the caller.
     */
    private var isPasswordExpired = false

    private lateinit var binding: ActivityChangePasswordBinding

    /**
     * May be null; the new-password watcher treats a null config as a failed match.
     */
    var configFileData: ConfigFileData? = null

    /**
     * Each setText fires that field's watcher, so backgrounds and txtError are recomputed for
     * empty input; for example, the confirm watcher compares "" with "", finds them equal and
     * enables the submit button.
     */
    private fun clearPasswords() {
        binding.editOldPW.setText("")
        binding.editNewPW.setText("")
        binding.editConfirmPW.setText("")
    }

    /**
     * Checks run in a fixed order and only the first failure shows an alert. For old "abc", new
     * "abc" that matches PasswordRegex, and confirm "abc", the third check fires "new can't match
     * old".
     */
    private fun clickSubmitButton() {
        logEvents("Change Password: User is attempting to change the password.")
        if (binding.editOldPW.text.toString() == "") {
            GuiUtils.showAlertBox(
                this,
                resources.getString(R.string.old_pass_cannot_be_empty)
            )
        } else if (!Pattern.matches(
                configFileData!!.PasswordRegex,
                binding.editNewPW.text.toString()
            )
        ) {
            GuiUtils.showAlertBox(
                this,
                resources.getString(R.string.regex_requirements)
            )
        } else if (binding.editNewPW.text.toString() == binding.editOldPW.text.toString()) {
            GuiUtils.showAlertBox(
                this,
                resources.getString(R.string.new_pass_cant_match_old_pass)
            )
        } else if (binding.editConfirmPW.text.toString() != binding.editNewPW.text.toString()) {
            GuiUtils.showAlertBox(
                this,
                resources.getString(R.string.new_pass_fields_must_match)
            )
        } else {
            // Shown before the request starts; every callback below dismisses it.
            pd!!.setMessage("Updating User's Password...")
            pd!!.setCancelable(false)
            pd!!.show()
            // The logged-in user's name wins over the intent extra, so the extra only matters when
            // no userDataModel is available, such as on the expired-password path.
            if (userDataModel != null) {
                username = userDataModel!!.UserName
            } else {
                val intentUserName = intent.getStringExtra("username")
                if (intentUserName != null) {
                    username = intentUserName
                }
            }

            // The callbacks receive the request code 989 but do not look at it.
            Login.changePassword(
                username,
                binding.editOldPW.text.toString(),
                binding.editNewPW.text.toString(),
                989
            )
        }
        // Runs after every branch, including after a request has started, so the fields are always
        // empty once submit is handled; the request already holds copies of the strings.
        clearPasswords()
    }

    /**
     * Keyboard path for submitting: hides the soft keyboard using the confirm field's window
     * token, then runs the same checks as the button.
     */
    private fun closeKeyboard() {
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editConfirmPW.windowToken, 0)
        clickSubmitButton()
    }

    /**
     * Dismisses any progress or help dialog before teardown so that no dialog outlives the
     * activity's window.
     */
    public override fun onDestroy() {
        dismissPotentialProgressDialog()
        if (mAlertDialog != null && mAlertDialog!!.isShowing) {
            mAlertDialog!!.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Null-checked and showing-checked, so it can be called from every callback and from onDestroy
     * whether or not the dialog was ever shown.
     */
    private fun dismissPotentialProgressDialog() {
        if (pd != null && pd!!.isShowing) {
            pd!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangePasswordBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        pd = ProgressDialog(this)

        configFileData = TSAppSingleton.getConfigFileDataObject()
        phoneNumber =
            if (configFileData != null) configFileData!!.FeedbackSubjectLines.get(configFileData!!.appSupportIndex).Phone else ""
        // Registers this activity as the listener, so the result of changePassword arrives in the
        // interpret methods at the end of this class.
        Login.initializeInterpretResponsesListener(this, AppConfig.getBasePath(), this)
        isPasswordExpired = intent.hasExtra("passwordExpired")
        // Enter is handled only on ACTION_UP, so one key press acts once even though both down and
        // up events reach the listener. Returning true consumes the event. Focus moves to the
        // new-password field only after the old-password watcher has enabled it.
        binding.editOldPW.setOnKeyListener(OnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (binding.editNewPW.isEnabled) {
                    binding.editOldPW.clearFocus()
                    binding.editNewPW.requestFocus()
                } else {
                    GuiUtils.hideKeyboard(this@ChangePasswordActivity)
                }
                return@OnKeyListener true
            }
            false
        })
        binding.editNewPW.setOnKeyListener(OnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (binding.editConfirmPW.isEnabled) {
                    binding.editNewPW.clearFocus()
                    binding.editConfirmPW.requestFocus()
                } else {
                    GuiUtils.hideKeyboard(this@ChangePasswordActivity)
                }
                return@OnKeyListener true
            }
            false
        })
        // On the last field, Enter submits through closeKeyboard, but only when the confirm
        // watcher has enabled the submit button; otherwise it just hides the keyboard.
        binding.editConfirmPW.setOnKeyListener(OnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (binding.btnSubmit.isEnabled) {
                    binding.editConfirmPW.clearFocus()
                    closeKeyboard()
                } else {
                    GuiUtils.hideKeyboard(this@ChangePasswordActivity)
                }
                return@OnKeyListener true
            }
            false
        })
        // Typing any old password enables the new-password field once, and nothing here disables
        // it again. Emptying the field only turns its background red.
        binding.editOldPW.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString() == "") {
                    binding.editOldPW.setBackgroundResource(R.drawable.change_password_incorrect_value)
                } else {
                    if (!binding.editNewPW.isEnabled) {
                        binding.editNewPW.isEnabled = true
                        binding.editNewPW.setBackgroundResource(R.drawable.edit_text_lines_password)
                    }
                    binding.editOldPW.setBackgroundResource(R.drawable.edit_text_lines_password)
                    binding.txtError.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.SecondaryBlack,
                            null
                        )
                    )
                    binding.txtError.text =
                        resources.getString(R.string.regex_requirements)
                }
            }
        })
        // A full match against PasswordRegex enables the confirm field and shows the rule text in
        // black; anything else shows it in red. The submit button's state is set only by the
        // confirm watcher, so editing this field alone does not change it.
        binding.editNewPW.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val patternMatches = configFileData != null && Pattern.matches(
                    configFileData!!.PasswordRegex,
                    s.toString()
                )
                if (patternMatches) {
                    if (!binding.editConfirmPW.isEnabled) {
                        binding.editConfirmPW.isEnabled = true
                        binding.editConfirmPW.setBackgroundResource(R.drawable.edit_text_lines_password)
                    }
                    binding.editNewPW.setBackgroundResource(R.drawable.edit_text_lines_password)
                    binding.txtError.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.SecondaryBlack,
                            null
                        )
                    )
                    binding.txtError.text =
                        resources.getString(R.string.regex_requirements)
                } else {
                    binding.editNewPW.setBackgroundResource(R.drawable.change_password_incorrect_value)
                    binding.txtError.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.TertiaryRed,
                            null
                        )
                    )
                    binding.txtError.text =
                        resources.getString(R.string.regex_requirements)
                }
            }
        })
        // An equal confirmation enables the submit button and colours it blue. A mismatch shows
        // the "must match" message but does not disable the button, so clickSubmitButton repeats
        // the equality check.
        binding.editConfirmPW.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString() == binding.editNewPW.text.toString()) {
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.setBackgroundColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.PrimaryBlue,
                            null
                        )
                    )
                    binding.editConfirmPW.setBackgroundResource(R.drawable.edit_text_lines_password)
                    binding.txtError.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.SecondaryBlack,
                            null
                        )
                    )
                    binding.txtError.text =
                        resources.getString(R.string.regex_requirements)
                } else {
                    binding.editConfirmPW.setBackgroundResource(R.drawable.change_password_incorrect_value)
                    binding.txtError.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.TertiaryRed,
                            null
                        )
                    )
                    binding.txtError.text =
                        resources.getString(R.string.new_pass_fields_must_match)
                }
            }
        })

        // Hides the keyboard before validating, so the alert boxes are not covered.
        binding.btnSubmit.setOnClickListener {
            GuiUtils.hideKeyboard(this@ChangePasswordActivity)
            clickSubmitButton()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_change_password, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            // The help dialog is stored in mAlertDialog so that onDestroy can dismiss it if it is
            // still showing.
            R.id.action_question -> {
                mAlertDialog = AlertDialog.Builder(this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(getString(R.string.change_password_title))
                    .setMessage(getString(R.string.change_password_steps))
                    .setCancelable(true)
                    .setNeutralButton(R.string.ok, null)
                    .create()
                if (mAlertDialog != null) {
                    mAlertDialog!!.show()
                }
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * On the expired-password path, back finishes with RESULT_CANCELED so the caller knows no
     * change was made; otherwise default back handling applies.
     */
    public override fun onBackPressed() {
        if (isPasswordExpired) {
            logNavigation(
                ChangePasswordActivity::class.java.simpleName,
                "BackNavigationResultCanceled"
            )
            setResult(RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A JSON response only dismisses the progress dialog: no toast, no result and no finish happen
     * on this path.
     */
    override fun interpretLoginLibraryResponse(response: JSONObject, requestCode: Int) {
        dismissPotentialProgressDialog()
    }

    /**
     * If the exception carries no message, no alert is shown; errorType 7 gets an alert that also
     * offers phoneNumber, and any other type gets a plain alert. The fields are cleared in every
     * case.
     */
    override fun interpretLoginLibraryError(exception: TSException, requestCode: Int) {
        dismissPotentialProgressDialog()

        if (exception.message != null) {
            if (exception.errorType == 7) {
                GuiUtils.showAlertBoxWithCall(this, exception.message!!, phoneNumber)
            } else {
                GuiUtils.showAlertBox(this, exception.message!!)
            }
        }
        clearPasswords()
    }

    /**
     * A string response counts as success: a toast is shown and the activity finishes. RESULT_OK
     * is set only on the expired-password path; otherwise the default result is left unchanged.
     */
    override fun interpretLoginLibraryStringResponse(response: String, requestCode: Int) {
        dismissPotentialProgressDialog()
        Toast.makeText(
            this,
            getString(R.string.password_change_success),
            Toast.LENGTH_LONG
        ).show()
        if (isPasswordExpired) {
            setResult(RESULT_OK)
        }
        finish()
    }
}
