/*
 * Supplies the library's profile screen with the same bearer token, document types and disclaimer
 * as the availability screen. It also writes the signed-in user's VendorId onto the remotely
 * fetched profile configuration before returning it.
 */
package com.calsatro.appraisalmobile.activities

import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.helpers.baseutils.ProfileRemoteConfig
import com.torlerex.library.tsprofileview.ProfileConfig
import com.torlerex.library.tsprofileview.activities.ProfileActivity
import com.torlerex.library.tsprofileview.models.DocumentType

class VendorProfileActivity : ProfileActivity() {
    override fun getAccessToken(): String {
        return "Bearer ${TSAppSingleton.getTokenObject().access_token}"
    }

    override fun getProfileConfig(): ProfileConfig {
        val profileConfig = ProfileRemoteConfig.fetchRemoteConfigForProfile(this)
        // The fetched config is changed in place, so the library receives the logged-in user's
        // VendorId with the remote settings.
        profileConfig.vendorId = TSAppSingleton.getUserInfoObject().VendorId
        return profileConfig
    }

    override fun getDocTypeList(): kotlin.collections.ArrayList<DocumentType> {
        return TSAppSingleton.getConfigFileDataObject().DocumentTypes
    }

    override fun getAvailabilityDisclaimerText(): kotlin.String {
        return TSAppSingleton.getConfigFileDataObject().AvailabilitySubmissionDisclaimer
    }
}
