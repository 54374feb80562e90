/*
 * Supplies app-specific data to the library's availability tab screen: a bearer access token from
 * the app singleton, the profile configuration fetched through ProfileRemoteConfig, and the
 * document types and availability disclaimer from the app's config file data. The error, response
 * and hint callbacks are overridden with empty bodies, so those events cause no action here.
 */
package com.calsatro.appraisalmobile.activities

import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.helpers.baseutils.ProfileRemoteConfig
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.library.tsprofileview.ProfileConfig
import com.torlerex.library.tsprofileview.activities.AvailabilityTabActivity
import com.torlerex.library.tsprofileview.models.DocumentType

class VendorAvailabilityActivity : AvailabilityTabActivity() {
    override fun onError(e: TsErrorException, requestCode: Int) {

    }

    override fun showResponse(s: kotlin.String, requestCode: Int) {

    }

    override fun showErrorWithSuccess(e: TsErrorException, requestCode: Int) {

    }

    override fun getAccessToken(): String {
        // Builds an Authorization value in the Bearer scheme; a token abc gives "Bearer abc".
        return "Bearer ${TSAppSingleton.getTokenObject().access_token}"
    }


    override fun getProfileConfig(): ProfileConfig {
        val profileConfig = ProfileRemoteConfig.fetchRemoteConfigForProfile(this)
        return profileConfig
    }

    override fun getDocTypeList(): kotlin.collections.ArrayList<DocumentType> {
        return TSAppSingleton.getConfigFileDataObject().DocumentTypes
    }

    override fun getAvailabilityDisclaimerText(): kotlin.String {
        return TSAppSingleton.getConfigFileDataObject().AvailabilitySubmissionDisclaimer
    }

    override fun setHint(s: String) {

    }
}
