/*
 * Loads a user's notifications and a notification count for a badge, parses the JSON replies with
 * the supplied Gson and hands the results to a view. The init block injects the REST service that
 * fetchNotifications uses. loadBadge stores the target TextView in a field before it requests the
 * count, because countCallback reads that field when the reply arrives. Both callbacks send either
 * failure path to showError.
 */
package app.messaging

import android.app.Application
import android.widget.TextView
import com.zensarel.messagingcenter.models.MessagingCenterConfig
import com.zensarel.messagingcenter.models.NotificationCount
import com.zensarel.messagingcenter.models.Notifications
import com.google.gson.Gson
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import com.zensarel.messagingcenter.MessagingCenter
import javax.inject.Inject

class NotificationsPresenter(
    val view: NotificationsView,
    private val messagingCenterConfig: MessagingCenterConfig,
    val gson: Gson
) {
  @Inject lateinit var service: TSRestfulService

  /**
   * Each loadBadge call sets this and a later call replaces it, so a count reply that is still
   * pending is shown on the most recent badge.
   */
  lateinit var badgeTextView: TextView

  interface NotificationsView {

    fun showError(exception: TsErrorException)

    fun showNotifications(notifications: Notifications)

    fun showNotificationCount(
        notificationCount: NotificationCount,
        badgeTextView: TextView
    )
  }

  init {
    MessagingCenter.daggerTSServiceComponent.inject(this)
  }

  private val notificationsCallback = object : TSRestfulService.GetCallback {

    override fun onSuccess(
        response: String?,
        requestCode: Int
    ) {
      val notifications = gson.fromJson(response, Notifications::class.java)
      view.showNotifications(notifications)
    }

    override fun onErrorWithResponse(
        response: String?,
        exception: TsErrorException?,
        requestCode: Int
    ) {
      view.showError(exception!!)
    }

    override fun onError(
        throwable: Throwable?,
        exception: TsErrorException?,
        requestCode: Int
    ) {
      view.showError(exception!!)
    }
  }


  private val countCallback = object : TSRestfulService.GetCallback {
    override fun onSuccess(
        response: String?,
        requestCode: Int
    ) {
      val count = gson.fromJson(response, NotificationCount::class.java)
      view.showNotificationCount(count, badgeTextView)
    }

    override fun onErrorWithResponse(
        response: String?,
        exception: TsErrorException?,
        requestCode: Int
    ) {
      view.showError(exception!!)
    }

    override fun onError(
        throwable: Throwable?,
        exception: TsErrorException?,
        requestCode: Int
    ) {
      view.showError(exception!!)
    }
  }


  fun loadBadge(
      application: Application,
      messagingCenterConfig: MessagingCenterConfig,
      requestCode: Int,
      badgeTextView: TextView
  ) {
    this.badgeTextView = badgeTextView
    // The count request goes through a new MessagingCenter built from the passed-in config, not
    // through the injected service or the constructor's config.
    MessagingCenter(application, messagingCenterConfig)
        .getNotificationCount(requestCode, countCallback)
  }

  fun fetchNotifications(requestCode: Int) {
    // The alert type code is appended as is as a query parameter; a typeCode of 3, for example,
    // gives "/api/v1/Profile/Notifications?alertTypeCode=3".
    val url = "/api/v1/Profile/Notifications" + "?alertTypeCode=" + messagingCenterConfig.typeCode
    service.getRetro(messagingCenterConfig.token, url,
                     requestCode,
        true, notificationsCallback)
  }
}
