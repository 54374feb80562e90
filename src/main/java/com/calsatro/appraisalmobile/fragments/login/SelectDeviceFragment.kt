/*
 * Shows the one-time-password delivery devices passed in by the host as one button each, and
 * reports the tapped device back to the host. newInstance stores the list in the arguments bundle,
 * and onCreate reads it back. onViewCreated then calls createDeviceButton for each entry, in list
 * order. The back button uses the activity's own back handling rather than the listener.
 */
package com.calsatro.appraisalmobile.fragments.login

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.databinding.FragmentSelectDeviceBinding
import com.calsatro.tsoauthservices.models.OtpDevice
import java.util.ArrayList

class SelectDeviceFragment : Fragment() {

    private var listener: SelectDeviceListener? = null
    private var _binding: FragmentSelectDeviceBinding? = null
    private val binding get() = _binding!!



    /**
     * Null until onCreate reads the arguments; it stays null when the fragment has no arguments,
     * and then no buttons are drawn.
     */
    private var deviceList: ArrayList<OtpDevice>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = activity as? SelectDeviceListener
        arguments?.let {
            // When arguments exist, the DEVICES_LIST entry must be present, or this throws.
            deviceList = it.getParcelableArrayList(DEVICES_LIST)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view creation inflates a new binding, so the buttons go into an empty container and
        // are not added twice.
        deviceList?.forEach { device -> createDeviceButton(device, binding.optionsContainer)}
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.disclaimer.setOnClickListener {
            val builder = AlertDialog.Builder(activity, R.style.AlertStyle)
            builder.setTitle("Disclaimer")
            builder.setMessage(resources.getString(R.string.text_message_disclaimer))
            builder.setPositiveButton(resources.getString(R.string.ok), null)
            builder.show()
        }
    }

    /**
     * Builds one full-width button with fixed margins and labels it from the device type and
     * target. It then adds the button to the container and connects its tap to onDeviceSelected.
     */
    private fun createDeviceButton(device: OtpDevice, container: ViewGroup?){
        val button = Button(activity, null, R.style.CalsatroButton)
        val buttonLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val horizontalMargin = resources.getDimension(R.dimen.margin_big).toInt()
        val verticalMargin = resources.getDimension(R.dimen.margin_tight).toInt()
        buttonLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin,verticalMargin)
        button.layoutParams = buttonLayoutParams
        // A deviceType of "SMS" uses the text_option string, "Email" is shown as it is, and any
        // other value falls back to the push-notification label.
        val title = when(device.deviceType){
            SMS_TARGET -> resources.getString(R.string.text_option)
            EMAIL_TARGET -> device.deviceType
            else -> resources.getString(R.string.push_notification_option)
        }
        // The joiner resource gets the title as its first argument and deviceTarget as its second.
        button.text = String.format(resources.getString(R.string.select_device_button_joiner), title, device.deviceTarget)
        button.setBackgroundResource(R.drawable.calsatro_button_neutral)
        button.setTextAppearance(R.style.CalsatroButton)
        button.gravity = Gravity.CENTER
        container?.addView(button)
        button.setOnClickListener {
            listener?.onDeviceSelected(device)
        }
    }

    interface SelectDeviceListener {

        fun onDeviceSelected(device: OtpDevice)
    }

    companion object {

        @JvmStatic
        fun newInstance(devices: ArrayList<OtpDevice>) =
            SelectDeviceFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList(DEVICES_LIST, devices)
                arguments = bundle
            }
    }
}
