package com.zensarel.messagingcenter.di

import com.zensarel.messagingcenter.activities.MessageDetailActivity

/**
 * Dependency injection entry point for MessageDetailActivity.
 */
interface AcknowledgeAlertComponent {
    /**
     * DaggerAcknowledgeAlertComponent implements this by calling setPresenter with a new
     * presenter.
     */
    fun inject(messageDetailActivity: MessageDetailActivity)
}
