package com.calsatro.tsoauthservices.models

import android.os.Parcelable
import com.calsatro.tsoauthservices.ping.models.Device
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OtpDevice(
    val deviceId: String,
    val deviceType: String,
    val deviceTarget: String
): Parcelable {
    companion object {
        // Falls back to the device name when no target is set; unusable devices give null
        fun fromDevice(device: Device): OtpDevice? {
            return if (device.isUsable && device.target!=null) {
                OtpDevice(device.id, device.type, device.target)
            } else if (device.isUsable) {
                OtpDevice(device.id, device.type, device.name)
            } else null
        }
    }
}
