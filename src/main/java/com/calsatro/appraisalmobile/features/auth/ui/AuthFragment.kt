/*
 * Drives the sign-in screen: a tap on the login button disables it, opens universal login and, on
 * success, builds a PingLoginExtendedRequest from the access token, OS release and app version. If
 * the user name in the token differs from the one saved on the device, DialogActivity must return
 * RESULT_OK before the request goes on; otherwise the name is saved and AuthViewModel swaps the
 * token at once. The fragment only renders AuthViewModel state: the login button and progress bar
 * follow authFragmentState, and each errorState string becomes an alert that also re-enables the
 * button. An expired-password response turns into a dialog that can open ChangePasswordActivity.
 */
package com.calsatro.appraisalmobile.features.auth.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import auth0.UniversalLogin
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.activities.ChangePasswordActivity
import com.calsatro.appraisalmobile.activities.DialogActivity
import com.calsatro.appraisalmobile.databinding.FragmentAuthBinding
import com.calsatro.appraisalmobile.features.auth.data.model.PingLoginExtendedRequest
import com.calsatro.appraisalmobile.features.auth.ui.models.AuthFragmentState
import com.calsatro.appraisalmobile.helpers.CustomDialogOnClickListener
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.getPackageInfoCompat
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.torlerex.libraries.datamodel.UserDataModel
import kotlinx.coroutines.launch

/**
 * Sent as appName in every PingLoginExtendedRequest built here.
 */
private const val MY_APPRAISALS_ANDROID = "MYAPPRAISALSAND"

/**
 * OpenID Connect scopes requested from universal login.
 */
private const val SCOPES = "openid profile email"

const val LOGIN_SCHEME = "appraisals"

const val AUTH0_FEATURE_FLAG = "auth0FeatureFlag"

/**
 * Start of the auth graph: the login button opens the sign-in service's universal login, whose
 * token is swapped for the app's own token by AuthViewModel; forgot username, legal and support
 * are reached from here too.
 */
class AuthFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window, so it must not be read from callbacks that outlive the view.
     */
    private var _binding: FragmentAuthBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the state and flows survive this fragment's view being
     * destroyed and recreated.
     */
    private val viewModel: AuthViewModel by activityViewModels()
    /**
     * Hold the login request and token user name while DialogActivity is open; they are read back
     * only in differentUserResult.
     */
    private var pendingLogin: PingLoginExtendedRequest? = null
    private var pendingUsername: String? = null

    // Another user's confirmation (DialogActivity): only RESULT_OK goes on with the login.
    private val differentUserResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val request = pendingLogin
            // Any result but RESULT_OK, or a missing pending request, drops the login and
            // re-enables the button so the screen is not left in its loading state.
            if (result.resultCode == Activity.RESULT_OK && request != null) {
                // The new name is saved only after confirmation, so a cancelled switch keeps the
                // previously saved user.
                pendingUsername?.let { viewModel.saveUsername(it) }
                viewModel.swapAuth0TokenAndLogin(request)
            } else {
                viewModel.setIsLoginButtonEnabled(true)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonLogin.setOnClickListener { startLogin() }
        binding.textViewForgotUsername.setOnClickListener { showForgotUsernameDialog() }
        binding.textViewLegal.setOnClickListener {
            findNavController().navigate(AuthFragmentDirections.actionAuthFragmentToLegalFragment())
        }
        binding.textViewSupport.setOnClickListener {
            findNavController().navigate(AuthFragmentDirections.actionAuthFragmentToSupportFragment())
        }
        // repeatOnLifecycle cancels both collectors on stop and restarts them on start:
        // authFragmentState replays its latest value, but errorState has no replay, so messages
        // emitted while stopped are not shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.authFragmentState.collect { showState(it) } }
                launch { viewModel.errorState.collect { showMessage(it) } }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself remains.
        _binding = null
    }

    private fun showState(state: AuthFragmentState) {
        binding.buttonLogin.isEnabled = state.isLoginButtonEnabled
        // The progress bar is the inverse of the button: visible exactly while login is disabled.
        binding.progressBar.visibility = if (state.isLoginButtonEnabled) View.GONE else View.VISIBLE
        if (state.isPasswordExpired) {
            // Clear the flag before showing the dialog: the StateFlow replays its latest value
            // whenever collection restarts, such as on returning from ChangePasswordActivity, and
            // a flag left set would show the dialog again. This write also re-enables the button
            // and re-runs showState with the flag off.
            viewModel._authFragmentState.value = state.copy(isPasswordExpired = false, isLoginButtonEnabled = true)
            GuiUtils.showCustomDialog(requireActivity(), getString(R.string.password_expired_dialog_title),
                getString(R.string.password_expired_dialog_message), false, getString(R.string.change_now),
                getString(R.string.logout), object : CustomDialogOnClickListener {
                    override fun onPositiveButtonClick() {
                        logNavigation(AuthFragment::class.simpleName, ChangePasswordActivity::class.simpleName)
                        // state.username is the name read from the token by
                        // getUsernameFromJWTToken, captured when this dialog was built.
                        startActivity(Intent(requireContext(), ChangePasswordActivity::class.java)
                            .putExtra("username", state.username).putExtra("passwordExpired", true))
                    }

                    // The logout choice runs no code here.
                    override fun onNegativeButtonClick() {}
                })
        }
    }

    private fun showMessage(message: String) {
        // Every message shown, including the forgot-username validation error, re-enables the
        // login button.
        viewModel.setIsLoginButtonEnabled(true)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.my_appraisals)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun startLogin() {
        // Disabled before universal login opens so repeated taps can't start a second sign-in;
        // each callback path below either re-enables it or hands the state to the view model.
        viewModel.setIsLoginButtonEnabled(false)
        UniversalLogin.start(requireContext(), LOGIN_SCHEME, SCOPES, object : Callback<Credentials, AuthenticationException> {
            override fun onSuccess(result: Credentials) {
                // Also stores the name in authFragmentState, where the password-expired dialog
                // later reads it.
                val username = viewModel.getUsernameFromJWTToken(result)
                // Example: on Android 14 with a null versionName, osCode is "14" and appVersion is
                // an empty string.
                val request = PingLoginExtendedRequest(
                    accessToken = result.accessToken,
                    osCode = Build.VERSION.RELEASE,
                    appName = MY_APPRAISALS_ANDROID,
                    appVersion = requireContext().packageManager.getPackageInfoCompat(requireContext().packageName).versionName.orEmpty(),
                )
                // The person now signing in, against the user name saved at the last sign-in here.
                val isNewUser = viewModel.isNewUserLoggingIn(username?.let { UserDataModel().apply { UserName = it } })
                // A null name from the token gives a null userInfo, which isNewUserLoggingIn
                // treats as not new, so the swap goes ahead without saving any name.
                if (isNewUser) {
                    // Stashed because the confirmation result arrives later in a separate
                    // callback.
                    pendingLogin = request
                    pendingUsername = username
                    logNavigation(AuthFragment::class.simpleName, DialogActivity::class.simpleName)
                    differentUserResult.launch(Intent(requireContext(), DialogActivity::class.java))
                } else {
                    // A returning user's name is written again unchanged; a null name leaves the
                    // saved one as it is.
                    if (username != null) viewModel.saveUsername(username)
                    viewModel.swapAuth0TokenAndLogin(request)
                }
            }

            override fun onFailure(error: AuthenticationException) {
                viewModel.setIsLoginButtonEnabled(true)
                // Closing the sign-in page is not a failure to report.
                if (!error.isCanceled) showMessage(error.getDescription())
            }
        })
    }

    private fun showForgotUsernameDialog() {
        // Created fresh for each dialog, so the field always starts empty.
        val input = EditText(requireContext())
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.retrieve_username)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val email = input.text.toString().trim()
                // Surrounding spaces are trimmed before the pattern check; text that doesn't have
                // the form of an email address shows the validation message and sends no request.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    viewModel.forgotUsername(email)
                } else {
                    showMessage(getString(R.string.valid_email_error))
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
