/*
 * Fragment that only inflates its spinner layout and holds the binding until onDestroy clears it;
 * newInstance gives it an empty arguments bundle.
 */
package com.calsatro.appraisalmobile.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calsatro.appraisalmobile.databinding.FragmentPushWaitingBinding

/**
 * Spinner shown while the login push is waiting for approval on the user's device.
 */
class PushWaitingFragment : Fragment() {

    private var _binding: FragmentPushWaitingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPushWaitingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {

        /**
         * Attaches an empty Bundle, so arguments is non-null for any code that reads it.
         */
        @JvmStatic
        fun newInstance(): PushWaitingFragment =
            PushWaitingFragment().apply {
                arguments = Bundle()
            }
    }
}
