/*
 * Sets up REST access for the messaging center and fetches the alert count. Constructing it
 * initialises TSRestfulSingleton and stores a new service component in the companion, which other
 * classes read. getNotificationCount then builds the request path from the config's type code and
 * sends it with the config's token.
 */
package com.zensarel.messagingcenter

import android.app.Application
import com.torlerex.libraries.tsrestful.TSRestfulModule
import com.torlerex.libraries.tsrestful.TSRestfulSingleton
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import com.zensarel.messagingcenter.di.DaggerTSServiceComponent
import com.zensarel.messagingcenter.di.TSServiceComponent
import com.zensarel.messagingcenter.models.MessagingCenterConfig
import java.io.File

/**
 * Entry point of the messaging center: builds the shared service component for the given config.
 */
class MessagingCenter(application: Application, private val messagingCenterConfig: MessagingCenterConfig) {

    companion object {
        /** Each new MessagingCenter replaces this shared component. */
        lateinit var daggerTSServiceComponent: TSServiceComponent
    }

    init {
        TSRestfulSingleton.init(application)
        daggerTSServiceComponent = DaggerTSServiceComponent.builder()
            .tSRestfulModule(TSRestfulModule(File(application.cacheDir, "responses"), messagingCenterConfig.baseUrl))
            .build()
    }

    fun getNotificationCount(requestCode: Int, callback: TSRestfulService.GetCallback) {
        // For a type code of 5, the path passed on is
        // /api/v1/Profile/NotificationCount?alertTypeCode=5.
        val url = "/api/v1/Profile/NotificationCount?alertTypeCode=" + messagingCenterConfig.typeCode
        daggerTSServiceComponent.getTSRestfulService()
            .getRetro(messagingCenterConfig.token, url, requestCode, true, callback)
    }
}
