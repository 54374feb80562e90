/*
 * Shows the legal screen with three tappable rows: EULA, privacy policy and credits. When the view
 * is created it caches the config object from TSAppSingleton, then wires each row to log an event
 * and a navigation pair before launching its target. The EULA row opens EULAActivity with a
 * fromLegalPage flag. The privacy row hands the config's PrivacyPolicy string to any app that
 * handles ACTION_VIEW. The credits row opens CreditsActivity.
 */
package com.calsatro.appraisalmobile.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.activities.CreditsActivity
import com.calsatro.appraisalmobile.activities.EULAActivity
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.databinding.FragmentLegalBinding
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseFragment

class LegalFragment : BaseFragment<FragmentLegalBinding>() {
    /**
     * Read once in onViewCreated, while the privacy-policy click reads it at tap time, so it stays
     * null until the view has been created.
     */
    private var cfd: ConfigFileData? = null

    override val fragmentView: Int
        get() = R.layout.fragment_legal

    override val isBottomNavVisible: Boolean
        get() = false

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title is restored each time the screen returns to the foreground,
        // for example after coming back from one of the launched activities.
        requireActivity().setTitle(getString(R.string.legal))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cfd = TSAppSingleton.getConfigFileDataObject()

        viewBinding.lifecycleOwner = this

        viewBinding.relativeLayoutEULA.setOnClickListener {
            logEvents("EULA from Legal Page")
            logNavigation(LegalFragment::class.simpleName, EULAActivity::class.simpleName)
            val intent = Intent(activity, EULAActivity::class.java)
            intent.putExtra("fromLegalPage", true)
            startActivity(intent)
        }
        viewBinding.relativeLayoutPrivacyPolicy.setOnClickListener {
            logEvents("Privacy Policy from Legal Page")
            logNavigation(LegalFragment::class.simpleName, EULAActivity::class.simpleName)
            val intent = Intent(Intent.ACTION_VIEW)
            // When the config or its PrivacyPolicy value is null, there is no address to open.
            val privacyPolicy = cfd?.PrivacyPolicy ?: return@setOnClickListener
            intent.data = Uri.parse(privacyPolicy)
            startActivity(intent)
        }
        viewBinding.relativeLayoutCredits.setOnClickListener {
            logEvents("Credits from Legal Page")
            logNavigation(LegalFragment::class.simpleName, CreditsActivity::class.simpleName)
            startActivity(Intent(activity, CreditsActivity::class.java))
        }
    }
}
