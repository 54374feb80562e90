/*
 * Shows a code entry screen whose next button hands the typed text to the base class's
 * onCodeEntered and whose back button triggers the activity's back handling, both after asking the
 * host to hide the keyboard. The host activity is the listener, taken by safe cast in onCreate, so
 * an activity that does not implement ValidatePhoneListener gets no callbacks and no keyboard
 * request. When onCodeValidated is invoked, the code goes on to the listener's
 * onValidatePhoneCodeEntered.
 */
package com.calsatro.appraisalmobile.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsatro.appraisalmobile.databinding.FragmentValidatePhoneBinding
import com.calsatro.appraisalmobile.interfaces.KeyBoardListener

class ValidatePhoneFragment : BaseOtpFragment() {

    private var _binding: FragmentValidatePhoneBinding? = null
    private var listener: ValidatePhoneListener? = null

    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = activity as? ValidatePhoneListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentValidatePhoneBinding.inflate(inflater, container, false)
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
            onCodeEntered(binding.codeInputField.text.toString())
        }
        binding.backButton.setOnClickListener {
            listener?.requestHideKeyboard()
            activity?.onBackPressed()
        }
    }

    override fun onCodeValidated(code: String) {
        listener?.onValidatePhoneCodeEntered(code)
    }

    interface ValidatePhoneListener : KeyBoardListener {
        fun onValidatePhoneCodeEntered(code: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ValidatePhoneFragment {
            return ValidatePhoneFragment().apply {
                // The bundle is left empty; the fragment reads no arguments.
                arguments = Bundle().apply {
                }
            }
        }
    }
}
