/*
 * Parcelable holder for an order detail id and an expiration date, both kept as strings, so queue
 * items can be passed between Android components.
 */
package com.calsatro.appraisalmobile.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AppraisalQueueResponse implements Parcelable {

	@SuppressWarnings("unused")
	public String OrderDetailId;

	@SuppressWarnings("unused")
	public String ExpirationDate;

	/**
	 * Reads the fields in the same order writeToParcel writes them; changing the order on only one
	 * side would swap the two values.
	 */
	public AppraisalQueueResponse(Parcel in) {
		OrderDetailId = in.readString();
		ExpirationDate = in.readString();
	}

	public static final Creator<AppraisalQueueResponse> CREATOR = new Creator<AppraisalQueueResponse>() {
		@Override
		public AppraisalQueueResponse createFromParcel(Parcel in) {
			return new AppraisalQueueResponse(in);
		}

		@Override
		public AppraisalQueueResponse[] newArray(int size) {
			return new AppraisalQueueResponse[size];
		}
	};

	@Override
	public int describeContents() {
		// The contents hold no file descriptors, so no flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(OrderDetailId);
		dest.writeString(ExpirationDate);
	}
}
