/*
 * Holds the view, config and cache file given at construction and builds an
 * AcknowledgeAlertPresenter from them on request. Every presenter it returns therefore shares
 * those same three objects.
 */
package com.zensarel.messagingcenter.di

import app.messaging.AcknowledgeAlertPresenter
import com.zensarel.messagingcenter.models.MessagingCenterConfig
import java.io.File

class AcknowledgeAlertModule(
    private val view: AcknowledgeAlertPresenter.AcknowledgeView,
    private val messagingCenterConfig: MessagingCenterConfig,
    private val cacheFile: File
) {

    /**
     * Returns a fresh presenter on every call.
     */
    fun providesAcknowledgeAlertPresenter(): AcknowledgeAlertPresenter {
        return AcknowledgeAlertPresenter(view, messagingCenterConfig, cacheFile)
    }
}
