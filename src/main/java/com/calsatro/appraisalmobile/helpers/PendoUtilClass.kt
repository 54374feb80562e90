/*
 * Sends user identity and named events to Pendo.
 */
package com.calsatro.appraisalmobile.helpers

import com.torlerex.libraries.datamodel.UserDataModel
import org.json.JSONException
import sdk.pendo.io.Pendo

fun setPendoVisitor(userInfo: UserDataModel) {
    val metadata = HashMap<String, Any>()
    metadata["full_name"] = userInfo.DisplayName
    metadata["vendor_number"] = userInfo.EntityNumber
    metadata["is_staff_appraiser"] = userInfo.IsStaff
    // The visitor ID is the user GUID with a "P:" prefix, so GUID abc becomes "P:abc".
    val visitorId = "P:${userInfo.userGuid}"
    Pendo.switchVisitor(visitorId, null, metadata, null)
}

@Throws(JSONException::class)
fun trackEvent(itemName: String, key: String, value: String) {
    val eventSet: HashMap<String, Any> = HashMap()
    // Properties always carry the literal names key and value.
    eventSet["key"] = key
    eventSet["value"] = value
    Pendo.track(itemName, eventSet)
}
