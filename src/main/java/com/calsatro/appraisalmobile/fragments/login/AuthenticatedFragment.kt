/*
 * Shows a confirmation step after authentication succeeds. The fragment inflates its layout and
 * forwards the next-button tap to the hosting activity through AuthenticatedListener. The listener
 * is resolved in onCreate by casting the activity. The listener and the binding are released in
 * onDestroy.
 */
package com.calsatro.appraisalmobile.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.calsatro.appraisalmobile.databinding.FragmentAuthenticatedBinding

class AuthenticatedFragment : Fragment() {

    private var _binding: FragmentAuthenticatedBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!
    private var listener: AuthenticatedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A host that does not implement the interface gets a null listener, and the button tap is
        // then ignored.
        listener = activity as? AuthenticatedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAuthenticatedBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing both fields here releases the inflated views and the activity reference with
        // the fragment.
        _binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextButton.setOnClickListener {
            listener?.onAuthenticatedConfirmed()
        }
    }

    interface AuthenticatedListener {
        fun onAuthenticatedConfirmed()
    }

    companion object {

        @JvmStatic
        fun newInstance(): AuthenticatedFragment {
            val fragment = AuthenticatedFragment()
            val args = Bundle()
            fragment.arguments = args
            // The empty bundle gives callers a single way to construct the fragment.
            return fragment
        }
    }
}
