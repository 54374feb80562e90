package com.calsatro.appraisalmobile.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.activities.FAQActivity
import com.calsatro.appraisalmobile.databinding.FragmentSupportBinding
import com.calsatro.appraisalmobile.features.contactus.ui.ContactUsActivity
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseFragment
import com.dynatrace.android.callback.Callback

class SupportFragment : BaseFragment<FragmentSupportBinding>() {

    /**
     * Override method where we are changing the title of the activity.
     */
    override fun onResume() {
        super.onResume()

        // The title is set on every resume, so it is restored when returning from FAQ or Contact
        // Us, which may have changed it.
        requireActivity().title = getString(R.string.support)
    }

    /**
     * View created out of the onCreate fragment.
     *
     * @param view               view to use.
     * @param savedInstanceState saved instance state if the fragment is being re-created from a
     * previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout observe LiveData tied to this fragment's
        // lifecycle.
        viewBinding.lifecycleOwner=this

        // Set the on click listener for the FAQ and Contact Us section.
        viewBinding.relativeLayoutFAQ.setOnClickListener { Callback.onClick_enter(it); try { logNavigation(
            SupportFragment::class.simpleName,
            FAQActivity::class.simpleName
        )

            startActivity(Intent(activity, FAQActivity::class.java))}finally { Callback.onClick_exit() } }
        viewBinding.relativeLayoutContact.setOnClickListener { Callback.onClick_enter(it); try { logNavigation(
            SupportFragment::class.simpleName,
            ContactUsActivity::class.simpleName
        )

            startActivity(Intent(activity, ContactUsActivity::class.java))}finally { Callback.onClick_exit() } }

        // Retrieve the app version
        try {
            // Flag 0 asks only for basic package info, which is enough to read versionName.
            val packageInfo = activity!!.packageManager.getPackageInfo(
                activity!!.packageName,
                0
            )
            viewBinding.txtAppVersionDesc.setText(packageInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            logError(PackageManager.NameNotFoundException::class.simpleName + " in " + SupportFragment::class.simpleName, null)
            viewBinding.txtAppVersionDesc.setText(R.string.error_retrive_message)
        }

        // Retrieve the API environment
        viewBinding.txtApiEnvironmentDesc.setText(AppConfig.getEnvironmentResource())

        // Retrieve the Android version
        viewBinding.txtAndroidVersionDesc.setText(Build.VERSION.RELEASE)
    }

    override val fragmentView: Int
        get() = R.layout.fragment_support

    /**
     * This screen hides the bottom navigation while it is shown.
     */
    override val isBottomNavVisible: Boolean
        get() = false
}
