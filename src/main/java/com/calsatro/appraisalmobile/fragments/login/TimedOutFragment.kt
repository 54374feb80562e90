/*
 * Shows a single-button screen whose back button reports an acknowledgement to the host activity
 * through onTimeOutAcknowledged. It takes no arguments and keeps no state besides its view binding
 * and listener.
 */
package com.calsatro.appraisalmobile.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calsatro.appraisalmobile.databinding.FragmentTimedOutBinding

class TimedOutFragment : Fragment() {

    private var listener: TimedOutListener? = null
    private var _binding: FragmentTimedOutBinding? = null
    /**
     * Non-null only between onCreateView and onDestroy; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the host activity; null if the host does not implement TimedOutListener, in
        // which case the back button does nothing.
        listener = activity as? TimedOutListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTimedOutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            listener?.onTimeOutAcknowledged()
        }
    }

    interface TimedOutListener {

        fun onTimeOutAcknowledged()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment TimedOutFragment.
         */
        @JvmStatic
        fun newInstance(): TimedOutFragment =
            TimedOutFragment().apply {
                // The bundle is empty but gives the fragment a non-null arguments object.
                val bundle = Bundle()
                arguments = bundle
            }
    }
}
