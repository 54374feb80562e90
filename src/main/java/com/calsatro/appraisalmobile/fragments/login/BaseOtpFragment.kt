/*
 * Supplies the shared length check for one-time-code screens. Subclasses pass raw input to
 * onCodeEntered and receive only six-character codes through onCodeValidated.
 */
package com.calsatro.appraisalmobile.fragments.login

import androidx.fragment.app.Fragment

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.helpers.getLoginErrorAlert

abstract class BaseOtpFragment : Fragment() {

    abstract fun onCodeValidated(code: String)

    protected fun onCodeEntered(enteredCode: String) {
        // Only length is checked, so "12345" shows the alert and "abcdef" passes.
        if (enteredCode.length != OTP_MAX_LENGTH) {
            // The alert is shown only while the activity is attached and alive.
            if(activity != null && activity?.isFinishing == false && activity?.isDestroyed == false)
                 getLoginErrorAlert(requireActivity(), "", getString(com.calsatro.appraisalmobile.R.string.otp_invalid_length)).show()
        } else {
            onCodeValidated(enteredCode)
        }
    }
}
