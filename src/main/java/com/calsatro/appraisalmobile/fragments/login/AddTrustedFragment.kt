/*
 * Shows the step that offers to add the current device as trusted. The host activity serves as the
 * listener, cast in onCreate. The next button reports acceptance and the skip button reports
 * cancellation. If the activity does not implement AddTrustedListener, both buttons do nothing.
 */
package com.calsatro.appraisalmobile.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.calsatro.appraisalmobile.databinding.FragmentAddTrustedBinding

class AddTrustedFragment : Fragment() {

    private var _binding: FragmentAddTrustedBinding? = null
    /**
     * Non-null only from onCreateView until onDestroy clears it; reading it outside that span
     * throws.
     */
    private val binding get() = _binding!!
    private var listener: AddTrustedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast leaves the listener null instead of throwing when the host lacks the
        // interface.
        listener = activity as? AddTrustedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddTrustedBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dropping both references stops the fragment from holding the view tree or the activity
        // after it is destroyed.
        _binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextButton.setOnClickListener {
            listener?.onAddTrustedDevice()
        }

        binding.skipButton.setOnClickListener {
            listener?.onAddTrustedDeviceCanceled()
        }
    }

    interface AddTrustedListener {
        fun onAddTrustedDevice()
        fun onAddTrustedDeviceCanceled()
    }

    companion object {

        @JvmStatic
        fun newInstance(): AddTrustedFragment {
            val fragment = AddTrustedFragment()
            val args = Bundle()
            // No arguments are read by this fragment, so the bundle stays empty.
            fragment.arguments = args
            return fragment
        }
    }
}
