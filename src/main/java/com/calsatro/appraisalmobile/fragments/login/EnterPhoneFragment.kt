/*
 * Collects a ten-digit phone number for the login flow and passes it to the host activity. The
 * host can supply a suggested number through newInstance. onCreate reads it back from the
 * arguments, and onViewCreated puts it in the input field. The next button normalizes the text,
 * then either shows an invalid-number alert or calls onPhoneEntered. The skip button calls
 * onPhoneEntryCancelled. Both buttons first ask the host to hide the keyboard.
 */
package com.calsatro.appraisalmobile.fragments.login

import android.app.AlertDialog
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.FragmentEnterPhoneBinding
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.interfaces.KeyBoardListener
import java.util.Locale

class EnterPhoneFragment : Fragment() {

    private var listener: EnterPhoneListener? = null
    private var _binding: FragmentEnterPhoneBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that window throws because
     * _binding is null.
     */
    private val binding get() = _binding!!



    private var suggestedSMS: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe cast: if the host activity does not implement EnterPhoneListener, listener stays
        // null and every button callback does nothing.
        listener = activity as? EnterPhoneListener
        arguments?.let {
            if(it.containsKey(SMS_ARG)){
                // If SMS_ARG is present but maps to a null value, this throws.
                suggestedSMS = it.getString(SMS_ARG)!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnterPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextButton.setOnClickListener {
            listener?.requestHideKeyboard()
            // normalizeNumber drops formatting characters, so "(555) 123-4567" becomes
            // "5551234567" (length 10, accepted), while "+1 555 123 4567" keeps the plus sign and
            // country code and fails the length check.
            val enteredPhone = PhoneNumberUtils.normalizeNumber(binding.phoneInputField.text.toString())
            if (enteredPhone.length != PHONE_LENGTH) {
                GuiUtils.showAlertBox(requireActivity(), getString(R.string.invalid_phone))
            } else {
                listener?.onPhoneEntered(PhoneNumberUtils.normalizeNumber(binding.phoneInputField.text.toString()))
            }
        }
        binding.skipButton.setOnClickListener {
            listener?.requestHideKeyboard()
            listener?.onPhoneEntryCancelled()
        }
        binding.disclaimer.setOnClickListener {
            val builder = AlertDialog.Builder(activity, R.style.AlertStyle)
            builder.setTitle("Disclaimer")
            builder.setMessage(resources.getString(R.string.text_message_disclaimer))
            builder.setPositiveButton(resources.getString(R.string.ok), null)
            builder.show()
        }
        // The watcher is attached before setText so the prefilled suggestion gets the same US
        // number formatting as typed input.
        binding.phoneInputField.addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.US.country))
        binding.phoneInputField.setText(suggestedSMS)
    }

    interface EnterPhoneListener: KeyBoardListener {

        fun onPhoneEntered(phoneNumber: String)
        fun onPhoneEntryCancelled()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment EnterPhoneFragment.
         */
        @JvmStatic
        fun newInstance(smsNumber: String): EnterPhoneFragment =
            EnterPhoneFragment().apply {
                val bundle = Bundle()
                bundle.putString(SMS_ARG, smsNumber)
                arguments = bundle
            }
    }
}
