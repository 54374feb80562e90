/*
 * Lets the user type a one-time code sent to a delivery device. The device arrives as a Parcelable
 * argument and picks which instruction text is shown. The next button hides the keyboard and runs
 * the base length check, and only a valid code reaches the host through EnterCodeListener. The
 * back button hides the keyboard and reports cancellation. The host activity is the listener, cast
 * in onCreate.
 */
package com.calsatro.appraisalmobile.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.FragmentEnterCodeBinding
import com.calsatro.appraisalmobile.interfaces.KeyBoardListener
import com.calsatro.tsoauthservices.models.OtpDevice

class EnterCodeFragment : BaseOtpFragment() {

    private var _binding: FragmentEnterCodeBinding? = null
    private val binding get() = _binding!!
    private var listener: EnterCodeListener? = null
    private var otpDevice: OtpDevice? = null

    /**
     * Called by the base class after the length check has passed.
     */
    override fun onCodeValidated(code: String) {
        listener?.onCodeEntered(code)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity must implement EnterCodeListener, which also brings in the keyboard
        // request; otherwise taps only run the local check.
        listener = activity as? EnterCodeListener

        val arguments = this.arguments
        // If the argument is missing, otpDevice stays null and the layout's default instruction
        // text is kept.
        if (arguments != null && arguments.containsKey(OTP_DEVICE)) {
            otpDevice = arguments.getParcelable(OTP_DEVICE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnterCodeBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (otpDevice != null) {
            when (otpDevice?.deviceType) {
                // A device type of "SMS" uses the text-message template with a fixed phone label.
                DEVICE_TYPE_TEXT -> {
                    binding.twoFactorInstruction.text = String.format(
                        resources.getString(R.string.two_factor_instructions_text),
                        resources.getString(R.string.text_option_phone),
                        otpDevice?.deviceTarget
                    )
                }
                else -> {
                    // Any other type, email or not, uses the email template filled with the raw
                    // device type and target.
                    binding.twoFactorInstruction.text = String.format(
                        resources.getString(R.string.two_factor_instructions_email),
                        otpDevice?.deviceType,
                        otpDevice?.deviceTarget
                    )
                }
            }
        }
        binding.nextButton.setOnClickListener {
            listener?.requestHideKeyboard()
            // An invalid length shows an alert, and the listener never hears about the code.
            onCodeEntered(binding.codeInputField.text.toString())
        }

        binding.backButton.setOnClickListener {
            listener?.requestHideKeyboard()
            listener?.onCodeEntryCancelled()
        }
    }

    /**
     * Extends KeyBoardListener, so one host object handles the code, the cancellation and the
     * keyboard hiding.
     */
    interface EnterCodeListener : KeyBoardListener {
        fun onCodeEntered(code: String)
        fun onCodeEntryCancelled()
    }

    companion object {

        @JvmStatic
        fun newInstance(device: OtpDevice?): EnterCodeFragment {
            val fragment = EnterCodeFragment()
            val args = Bundle()
            // A null device can be stored here; onViewCreated then skips setting the instruction
            // text.
            args.putParcelable(OTP_DEVICE, device)
            fragment.arguments = args
            return fragment
        }
    }


}
