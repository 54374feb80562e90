package com.calsatro.appraisalmobile.activities

import android.app.AlertDialog
import android.app.Notification
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.data.ConfigFileData
import com.calsatro.appraisalmobile.databinding.ActivityNotificationsBinding
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logEvents
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.restful.RestfulSetup
import com.calsatro.appraisalmobile.restful.TSException
import com.calsatro.appraisalmobile.restful.TSResponse
import com.google.gson.Gson
import com.torlerex.libraries.datamodel.UserDataModel
import com.dynatrace.android.callback.Callback

/**
 * NotificationActivity
 * This activity displays a user interface with toggles and methods for controlling the user's
 * notification status and functionality in the background. This activity manages the following:
 *
 * Displaying updated notification status on screen
 * Selecting the sound played for new opportunity notifications
 *
 */
class NotificationActivity : BaseActionBarActivity(), RestfulSetup.RestfulHelper {
  // guards the toggle listeners while a status update is being handled
  private var toggleSwitched: Boolean = false

  private var selected = 0

  private var notification: MediaPlayer? = null
  private var ringtone: Ringtone? = null
  private var ringtoneUri: Uri? = null
  private var progressDialog: ProgressDialog? = null
  private lateinit var resIds: IntArray
  private lateinit var soundTitleArr: Array<CharSequence?>
  private var mConfigFile: ConfigFileData? = null
  private lateinit var binding: ActivityNotificationsBinding

  // used to dismiss the progress dialog if it's being displayed.
  private fun dismissPotentialProgressDialog() {
    if (null != progressDialog && progressDialog!!.isShowing) {
      progressDialog!!.dismiss()
    }
  }

  private fun displayNotificationSoundDialog() {
    val ad = AlertDialog.Builder(this)
    // The dialog opens with the currently saved sound preselected, so pressing OK without a change
    // sends no request.
    selected = defaultSoundCode
    ad.setTitle(getString(R.string.select_notification_sound_alert))
    ad.setSingleChoiceItems(
        soundTitleArr,
        selected
    ) { dialog: DialogInterface?, which: Int ->

      selected = which

      // Our method to release and make null the mediaplayer.
      resetMediaPlayer()

      // If user has selected "Default" tone
      if (which == 0) {
        ringtone = RingtoneManager.getRingtone(applicationContext, ringtoneUri)
        ringtone?.play()
      } else {
        // On API 26 and later the raw sound is previewed through a resource URI as a Ringtone;
        // older versions use MediaPlayer. The Ringtone made here is not kept in a field, so
        // resetMediaPlayer cannot stop it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          val uri =
              Uri.parse("android.resource://$packageName/${resIds[selected]}")
          val exampleRingtone = RingtoneManager.getRingtone(applicationContext, uri)
          exampleRingtone.play()
        } else {
          notification = MediaPlayer.create(this, resIds[selected])
          notification?.start()
        }
      }
    }

    ad.setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int ->

      // Our method to release and make null the mediaplayer.
      resetMediaPlayer()

      // If user is changing the sound tone setting.
      if (defaultSoundCode != selected) {
        // Relies on onCreate having built progressDialog before any click can reach this.
        progressDialog!!.setMessage(getString(R.string.update_notification_sound_alert))
        progressDialog!!.show()

        // restful post to change user notifications status
        RestfulSetup.accountUpdateNotificationSound(selected, 621)
      }
    }
    ad.setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int -> resetMediaPlayer() }

    val alertDialog = ad.create()
    alertDialog.show()
  }

  /**
   * A null or "0" stored sound both map to index 0, the device default tone; a non-numeric string
   * throws on toInt().
   */
  private val defaultSoundCode: Int
    get() = if (null != userDataModel!!.NewOpportunityNotificationSound && userDataModel!!.NewOpportunityNotificationSound?.toInt() != 0) {
      userDataModel!!.NewOpportunityNotificationSound?.toInt() ?: 0
    } else 0

  // Take the new UserDataModel and turn it into a String, then modify it's default key/value pair,
  // to update the user.
  private fun overwriteUserModel() {
    val updatedUserInfo = Gson().toJson(userDataModel)
    TSAppSingleton.getAppContainer().sharedPreferences
      .edit().putString("TS_MY_APPRAISAL_USER_INFORMATION", updatedUserInfo).apply()

    // Flip our boolean back up, releases the lock on toggle response handling functions
    toggleSwitched = false
  }

    /**
     * Stops any preview still playing before another starts or the dialog closes; the MediaPlayer
     * is released and both fields cleared so a later call is a no-op.
     */
    private fun resetMediaPlayer() {
        if(notification != null) {
            notification!!.reset()
            notification!!.release()
            notification = null
        }
        if(ringtone != null) {
            ringtone!!.stop()
            ringtone = null
        }
    }

  /* ***************************************************************************************
    * Instantly update users notification functionality when they toggle a switch
    * **************************************************************************************/
  private fun setupListeners() {
    binding.toggleNewMessageNotification.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->

      // Here we use a 'switch flipper' to make sure listener action only happens once,
      // when user taps on New Message Toggle.
      if (!toggleSwitched) {
        // Set before calling updateToggle so programmatic isChecked changes made while the request
        // or a revert is pending do not start another request. If the config codes are null,
        // nothing resets this flag until setupUI or overwriteUserModel runs.
        toggleSwitched = true
        if (mConfigFile != null && mConfigFile!!.ApplicationNotificationTypeCodes != null && mConfigFile!!.ApplicationNotificationTypeCodes!!.NewMessageNotificationCode != null) {
          updateToggle(isChecked, mConfigFile!!.ApplicationNotificationTypeCodes!!.NewMessageNotificationCode!!, 0)
        }
      }
    }

    binding.toggleOrderCancelledNotif.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->

      // Here we use a 'switch flipper' to make sure listener action only happens once,
      // when user taps on the Cancelled Order Toggle.
      if (!toggleSwitched) {
        toggleSwitched = true
        if (mConfigFile != null && mConfigFile!!.ApplicationNotificationTypeCodes != null) {
          updateToggle(
              isChecked,
              mConfigFile!!.ApplicationNotificationTypeCodes!!.CancelledOrderNotificationCode,
              2
          )
        }
      }
    }

    // Switch for RNA notifications.
    binding.toggleRNANotif.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
      if (!toggleSwitched) {
        toggleSwitched = true
        if (mConfigFile != null && mConfigFile!!.ApplicationNotificationTypeCodes != null) {
          updateToggle(isChecked, mConfigFile!!.ApplicationNotificationTypeCodes!!.RnaNotificationCode, 3)
        }
      }
    }

    // This is where we create a dialog for the user to select the sound they want to hear when
    // they receive an order.
    binding.relativeLayoutOpportunityNotification.setOnClickListener { view ->
      Callback.onClick_enter(view)
      try {
        displayNotificationSoundDialog()
      } finally {
        Callback.onClick_exit()
      }
    }
  }

  /**
   * resIds and soundTitleArr share indexes, so the two array resources must list entries in the
   * same order and length; a missing id becomes -1.
   */
  private fun setupSounds() {
    val res = resources
    val soundIds = res.obtainTypedArray(R.array.select_sounds)
    val soundTitle = res.obtainTypedArray(R.array.pick_sound)
    resIds = IntArray(soundIds.length())
    soundTitleArr = arrayOfNulls(soundTitle.length())
    for (i in 0 until soundIds.length()) {
      resIds[i] = soundIds.getResourceId(i, -1)
      soundTitleArr[i] = soundTitle.getString(i)
    }
    // The TypedArrays are recycled once their values are copied out.
    soundIds.recycle()
    soundTitle.recycle()
  }

  private fun setupUI() {
    // Reset the flag so the listeners respond when the user toggles a switch.
    toggleSwitched = false

    // Reflect the user's current subscriptions on the switches.
    binding.toggleNewMessageNotification.isChecked =
      userDataModel != null && userDataModel!!.IsSubscribedToMessageNotification
    binding.toggleNewOrderNotification.isChecked =
      userDataModel != null && userDataModel!!.IsSubscribedToNewOrderNotification
    binding.toggleOrderCancelledNotif.isChecked =
      userDataModel != null && userDataModel!!.IsSubscribedToCancelledOrderNotification
    binding.toggleRNANotif.isChecked =
      userDataModel != null && userDataModel!!.IsSubscribedToRnaNotification
  }

  private fun setupUIForTraineeAppraiser() {
    // Throws if the user model or its roles list is null, because the safe-call result is forced
    // with !!.
    val isTrainee = userDataModel?.Roles?.contains("TRAINEEAPPRAISER")!!
    if (isTrainee) {
      binding.relativeLayoutNewOrderNotification.visibility = View.GONE
      binding.newNotificationDivider.visibility = View.GONE
      binding.frameLayoutNotificationSounds.visibility = View.GONE
      binding.relativeLayoutOpportunityNotification.visibility = View.GONE

    } else {
      // Only non-trainees get a listener on the new-order switch; for trainees its row is hidden.
      binding.toggleNewOrderNotification.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->

        // Here we use a 'switch flipper' to make sure listener action only happens once,
        // when user taps on the New Order Toggle.
        if (!toggleSwitched) {
          toggleSwitched = true
          if (mConfigFile != null && mConfigFile!!.ApplicationNotificationTypeCodes != null && mConfigFile!!.ApplicationNotificationTypeCodes!!.NewOrderNotificationCode != null) {
            updateToggle(isChecked, mConfigFile!!.ApplicationNotificationTypeCodes!!.NewOrderNotificationCode!!, 1)
          }
        }
      }
    }
  }

  private fun updateToggle(
      isChecked: Boolean,
      notificationCode: String,
      requestCode: Int
  ) {
    // if we are presently connected to the network
    if (TSAppSingleton.isOnline(this)) {
      //if the current user is not logged in, remove access token and move to Auth activity
      if (TSAppSingleton.invalidUserLoginVerification()) {
        TSAppSingleton.removeTokenObjectAndUserObject(this)
          logNavigation(Notification::class.simpleName, AuthActivity::class.simpleName)
        val i = Intent(this, AuthActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        TSAppSingleton.broadcastEventForLogout(this)
        startActivity(i)
      } else { // current user is logged in
        // The dialog stays up until interpretStringResponse or interpretError dismisses it; it is
        // not cancelable.
        progressDialog!!.show()

        // restful post to change user notifications status
        RestfulSetup.postToggleStatus(isChecked, notificationCode, requestCode)
      }
    } else { // We display that the network is unavailable.
      GuiUtils.showAlertBox(
          this, getString(R.string.you_do_not_appear_to_have_a_network_connection)
      )
      // Offline, the switch has already moved, so it is reset to the stored subscription;
      // requestCode selects which switch. Setting isChecked fires its listener again, but
      // toggleSwitched is still true so no second request is sent.
      when (requestCode) {
        0 -> {
          binding.toggleNewMessageNotification.isChecked =
            userDataModel!!.IsSubscribedToMessageNotification
        }
        1 -> {
          binding.toggleNewOrderNotification.isChecked =
            userDataModel!!.IsSubscribedToNewOrderNotification
        }
        2 -> {
          binding.toggleOrderCancelledNotif.isChecked =
            userDataModel!!.IsSubscribedToCancelledOrderNotification
        }
        3 -> {
          binding.toggleRNANotif.isChecked =
            userDataModel!!.IsSubscribedToRnaNotification
        }
      }

      // Flip our switch back up so we can use click listeners.
      toggleSwitched = false
    }
  }

  override fun interpretError(
      exception: TSException, requestCode: Int, isLocked: Boolean,
      mOrderDetailId: String
  ) {
    // dismiss the progress dialog
    dismissPotentialProgressDialog()

    // perform the following code based on returned requestCode value
    when (requestCode) {
      // Codes 0 to 3 are the toggle requests and need the switch state reconciled; any other code
      // only shows the error.
      0, 1, 2, 3 -> {
        GuiUtils.showAlertBox(this, exception.message)
        // When locked, the local subscription flag is inverted and persisted as if the change went
        // through; otherwise the switch is put back to match the stored flag.
        if (isLocked) {
          when (requestCode) {
            0 -> userDataModel!!.setSubscribedToMessageNotification(!userDataModel!!.IsSubscribedToMessageNotification)
            1 -> userDataModel!!.setSubscribedToNewOrderNotification(!userDataModel!!.IsSubscribedToNewOrderNotification)
            2 -> userDataModel!!.setIsSubscribedToCancelledOrderNotification(!userDataModel!!.IsSubscribedToCancelledOrderNotification)
            else -> {}
          }
          // Code 3 is handled outside the inner when, which has an empty else branch for it.
          if (requestCode == 3) {
            userDataModel!!.setSubscribedToRNANotification(!userDataModel!!.IsSubscribedToRnaNotification)
          }
          overwriteUserModel()
        } else {
          when (requestCode) {
            0 -> binding.toggleNewMessageNotification.isChecked =
              userDataModel!!.IsSubscribedToMessageNotification
            1 -> binding.toggleNewOrderNotification.isChecked =
              userDataModel!!.IsSubscribedToNewOrderNotification
            2 -> binding.toggleOrderCancelledNotif.isChecked =
              userDataModel!!.IsSubscribedToCancelledOrderNotification
            3 -> binding.toggleRNANotif.isChecked =
              userDataModel!!.IsSubscribedToRnaNotification
            else -> {}
          }
          // Flip our switch back up so we can use click listeners.
          toggleSwitched = false
        }
      }
      else -> GuiUtils.showAlertBox(this, exception.message)
    }
  }

  override fun interpretStringResponse(
      response: TSResponse, requestCode: Int,
      orderDetailsId: String
  ) {
    // dismiss the progress dialog
    dismissPotentialProgressDialog()
    // A success response means the server applied the toggle, so the local flag is inverted from
    // its previous value rather than set from the switch state.
    when (requestCode) {
      0 -> {
        logEvents("User tapped new message toggle.")
        userDataModel!!.setSubscribedToMessageNotification(!userDataModel!!.IsSubscribedToMessageNotification)
      }
      1 -> {
        logEvents("User tapped new order toggle.")
        userDataModel!!.setSubscribedToNewOrderNotification(!userDataModel!!.IsSubscribedToNewOrderNotification)
      }
      2 -> {
        logEvents("User tapped order cancellation toggle.")
        userDataModel!!.setIsSubscribedToCancelledOrderNotification(!userDataModel!!.IsSubscribedToCancelledOrderNotification)
      }
      3 -> {
        logEvents("User tapped RNA toggle.")
        userDataModel!!.setSubscribedToRNANotification(!userDataModel!!.IsSubscribedToRnaNotification)
      }
      // 621 is the request code passed with the sound update in displayNotificationSoundDialog and
      // must match it.
      621 -> {
        logEvents("User changed new opportunity notification sound.")
        // The server only reports success, so the index chosen in the dialog is saved as the new
        // sound code; with selected = 2 the stored value becomes "2" and the label shows
        // soundTitleArr[2].
        userDataModel!!.NewOpportunityNotificationSound = selected.toString()
        binding.displaySoundName.text =
          soundTitleArr[Integer.valueOf(userDataModel!!.NewOpportunityNotificationSound)]
      }

    }

    // Persists the changed model and also clears toggleSwitched, re-enabling the toggle listeners
    // after the round trip.
    overwriteUserModel()
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

      binding = ActivityNotificationsBinding.inflate(layoutInflater)
      setContentView(binding.root)

    // Make the user data model
    userDataModel = TSAppSingleton.getUserInfoObject()
    mConfigFile = TSAppSingleton.getConfigFileDataObject()

    // Initialize the toolbar with the navigation back button.
    setSupportActionBar(binding.toolbar.toolbar)
    if (null != supportActionBar) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    // Sets up the UI displays based on the User's Data Model I.e. "Is User Subscribed To New Order"
    setupUI()
    setupUIForTraineeAppraiser()
    setupListeners()

    // No user initiated cancel + whenever progress dialog appears it will display a
    // message for progress based on context.
    progressDialog = ProgressDialog(this)
    progressDialog!!.setCancelable(false)
    progressDialog!!.setCanceledOnTouchOutside(false)
    progressDialog!!.setMessage(getString(R.string.update_notification_status))

    // Must set up restful class with it's listener to prepare to display responses.
    RestfulSetup.restfulSetUpHelperListener(this, AppConfig.getBasePath(), this)

    // Load the sound titles and the matching sound resource ids.
    setupSounds()
  }

  override fun onDestroy() {
    // Dismisses a showing progress dialog so it is not left attached to a destroyed window.
    dismissPotentialProgressDialog() // close any progress dialog still visible
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    Callback.onOptionsItemSelected_enter(item)
    return try {
      val returner: Boolean
      when (item.itemId) {
        android.R.id.home -> {
          // Up navigation behaves like the back button instead of starting the parent activity.
          super.onBackPressed()
          true
        }
        else -> {
          returner = super.onOptionsItemSelected(item)
          returner
        }
      }
    } finally {
      Callback.onOptionsItemSelected_exit()
    }
  }

  public override fun onResume() {
    super.onResume()

    // Get the device's default notification tone.
    ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    ringtone = RingtoneManager.getRingtone(applicationContext, ringtoneUri)

    // Make default available as a tone.
    soundTitleArr[0] = ringtone?.getTitle(applicationContext)
    // Reads the stored sound index as an index into soundTitleArr, where index 0 is the device
    // default tone title set just above; a stored value outside the array bounds or non-numeric
    // throws here.
    binding.displaySoundName.text = soundTitleArr[defaultSoundCode]
  }
}
