/*
 * Wraps a provider NotificationObject so it can pass through Android parcels and be approved or
 * denied through the Notification interface. Approve and deny each hand the context to the wrapped
 * object. They turn any provider error into the module's Error with the same code and message, and
 * pass null on success. When there is no wrapped object, both report code 0 at once. Parceling
 * writes only the wrapped object, and the CREATOR companion rebuilds it through the Parcel
 * constructor.
 */
package com.calsatro.tsoauthservices.ping

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.calsatro.tsoauthservices.interfaces.Notification
import com.calsatro.tsoauthservices.models.Error
import com.teltatec.pingidsdkv2.NotificationObject

/**
 * Passed as the authentication method on approval only; deny takes no method.
 */
private const val AUTHENTICATION_METHOD_SWK = "swk"

internal class PingNotification : Parcelable, Notification{
    /**
     * Null when built that way or read back from a parcel without it. Both actions then fail
     * immediately with code 0.
     */
    private val notificationObject: NotificationObject?

    companion object CREATOR : Parcelable.Creator<PingNotification> {
        override fun createFromParcel(parcel: Parcel): PingNotification {
            return PingNotification(parcel)
        }

        override fun newArray(size: Int): Array<PingNotification?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the single field that writeToParcel writes. It uses NotificationObject's class loader
     * so the provider type can be found when unparceling.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable<NotificationObject>(NotificationObject::class.java.classLoader))

    constructor(notificationObject: NotificationObject?) {
        this.notificationObject = notificationObject
    }

    override fun onApproveRequest(context: Context, onResult: (Error?) -> Unit) {
        // The local copy lets the null check and the later call use the same reference.
        val notificationObject = notificationObject
        if (notificationObject != null) {
            notificationObject.approve(context, AUTHENTICATION_METHOD_SWK) { error ->
                if (error!=null) {
                    onResult(Error(error.code, error.message))
                } else {
                    onResult(null)
                }
            }
        } else {
            onResult(Error(0, "Notification unavailable"))
        }
    }

    override fun onDenyRequest(context: Context, onResult: (Error?) -> Unit) {
        val notificationObject = notificationObject
        if (notificationObject != null) {
            notificationObject.deny(context) { error ->
                if (error!=null) {
                    onResult(Error(error.code, error.message))
                } else {
                    onResult(null)
                }
            }
        } else {
            onResult(Error(0, "Notification unavailable"))
        }
    }

    /**
     * Returns 0 because no file descriptors are parceled.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the wrapped object, which must stay in step with the Parcel constructor's single
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(notificationObject, flags)
    }
}
