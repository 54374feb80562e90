/*
 * Gson model of the user info reply, which Login also writes to and reads from preferences as
 * JSON. Fields without an annotation use their own capitalized names as JSON keys. The annotated
 * ones map a differently named JSON key onto the field, and Gson uses that key both when reading
 * and when writing. Private flags expose getters, and the setters let callers change some flags in
 * memory.
 */
package com.torlerex.libraries.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserDataModel {
	public int UserId;
	public String UserName;
	public String DisplayName;
	public String NewOpportunityNotificationSound;
	public boolean IsStaff;
	public int ContactId;
	public int ClientId;
	public int EntityNumber;
	public int VendorId;
	public ArrayList<String> Roles;
	/**
	 * Read from IsSubscribedToSilentCheckIn, not from a key matching the field name; renaming the
	 * field is harmless, but changing the annotation changes which key is read and saved.
	 */
	@SerializedName("IsSubscribedToSilentCheckIn")
	public boolean IsSubscribedToAutoCheckIn;
	public boolean IsSubscribedToNewOrderNotification;
	public boolean IsSubscribedToCancelledOrderNotification;
	public boolean IsSubscribedToMorningAlertNotification;
	public boolean IsSubscribedToMessageNotification;
	public boolean IsSubscribedToNotaryMessageNotification;
	/**
	 * The voice-notification key fills this sound flag.
	 */
	@SerializedName("IsSubscribedToVoiceNotification")
	public boolean useAutoCheckInSound;
	public String NotificationSound;
	public boolean IsSubscribedToRnaNotification;

	/**
	 * Filled from IsSilentCheckinActive.
	 */
	@SerializedName("IsSilentCheckinActive")
	public boolean autoCheckInActive;

	//Does the user have to complete onboarding?
	@SerializedName("IsOnboardingComplete")
	private boolean isOnBoardingComplete;

	@SerializedName("IsBigGuy")
	private boolean isBigGuy;

	public boolean isBigGuy() {
		return isBigGuy;
	}

	public boolean isOnBoardingComplete() {
		return isOnBoardingComplete;
	}

	/**
	 * Has a getter but no setter, so like userGuid it only ever holds the parsed or restored
	 * value.
	 */
	@SerializedName("IsSSNEmpty")
	private boolean isSSNEmpty;

	public boolean isSSNEmpty() { return isSSNEmpty; }

	@SerializedName("IsIndividualVendor")
	private boolean isIndividualVendor;

	public boolean isIndividualVendor() {
		return isIndividualVendor;
	}

	@SerializedName("UserGuid")
	private String userGuid;

	public String getUserGuid() {
		return userGuid;
	}

	/**
	 * Among the private flags, only isBigGuy and isIndividualVendor have setters; the others are
	 * set only by Gson.
	 */
	public void setIsBigGuy(boolean isBigGuy) {
		this.isBigGuy = isBigGuy;
	}

	public void setIsIndividualVendor(boolean isIndividualVendor) {
		this.isIndividualVendor = isIndividualVendor;
	}

	public void setIsSubscribedToAutoCheckIn(boolean isSubscribedToAutoCheckIn) {
		this.IsSubscribedToAutoCheckIn = isSubscribedToAutoCheckIn;
	}

	public void setIsSubscribedToCancelledOrderNotification(boolean isSubscribedToCancelledOrderNotification) {
		this.IsSubscribedToCancelledOrderNotification = isSubscribedToCancelledOrderNotification;
	}

	public void setSubscribedToMessageNotification(boolean isSubscribedToMessageNotification) {
		this.IsSubscribedToMessageNotification = isSubscribedToMessageNotification;
	}

	public void setSubscribedToMorningAlertNotification(boolean isSubscribedToMorningAlertNotification) {
		this.IsSubscribedToMorningAlertNotification = isSubscribedToMorningAlertNotification;
	}

	public void setSubscribedToNewOrderNotification(boolean isSubscribedToNewOrderNotification) {
		this.IsSubscribedToNewOrderNotification = isSubscribedToNewOrderNotification;
	}

	public void setSubscribedToNotaryMessageNotification(boolean isSubscribedToNotaryMessageNotification) {
		this.IsSubscribedToNotaryMessageNotification = isSubscribedToNotaryMessageNotification;

	}

	public void setSubscribedToRNANotification(boolean isSubscribedToRnaNotification) {
		this.IsSubscribedToRnaNotification = isSubscribedToRnaNotification;

	}

	/**
	 * Sets the field that is saved under IsSubscribedToVoiceNotification.
	 */
	public void setUseAutoCheckInSound(boolean useAutoCheckInSound) {
		this.useAutoCheckInSound = useAutoCheckInSound;
	}

	public void setautoCheckInActive(boolean autoCheckInActive) {
		this.autoCheckInActive = autoCheckInActive;
	}
}
