/*
 * Declares a component that hands out the TSRestfulService and fills the notifications and
 * acknowledge-alert presenters through two inject overloads, chosen by argument type.
 */
package com.zensarel.messagingcenter.di

import app.messaging.AcknowledgeAlertPresenter
import app.messaging.NotificationsPresenter
import com.torlerex.libraries.tsrestful.services.TSRestfulService

/**
 * Gives the messaging-center presenters the restful service.
 */
interface TSServiceComponent {
    fun getTSRestfulService(): TSRestfulService
    fun inject(notificationsPresenter: NotificationsPresenter)
    fun inject(acknowledgeAlertPresenter: AcknowledgeAlertPresenter)
}
