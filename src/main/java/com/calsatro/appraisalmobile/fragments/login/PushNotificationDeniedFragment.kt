/*
 * Shows a single-button screen whose back button reports an acknowledgement to the host activity
 * through onPushNotificationDenyAcknowledged. The host activity becomes the listener in onCreate,
 * and any navigation after the acknowledgement is left to the host.
 */
package com.calsatro.appraisalmobile.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calsatro.appraisalmobile.databinding.FragmentPushNotificationDeniedBinding

class PushNotificationDeniedFragment : Fragment() {

    private var listener: PushNotificationDeniedListener? = null
    private var _binding: FragmentPushNotificationDeniedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the host does not implement PushNotificationDeniedListener, in which case the
        // back button does nothing.
        listener = activity as? PushNotificationDeniedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPushNotificationDeniedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // Clearing the listener here drops the fragment's reference to its host activity once the
        // fragment is destroyed.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            listener?.onPushNotificationDenyAcknowledged()
        }
    }

    interface PushNotificationDeniedListener {

        fun onPushNotificationDenyAcknowledged()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment PushNotificationDeniedFragment.
         */
        @JvmStatic
        fun newInstance(): PushNotificationDeniedFragment =
            PushNotificationDeniedFragment().apply {
                // The bundle is empty because the fragment takes no parameters, but it still gives
                // the fragment a non-null arguments object.
                val bundle = Bundle()
                arguments = bundle
            }
    }
}
