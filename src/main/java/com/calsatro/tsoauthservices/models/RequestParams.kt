package com.calsatro.tsoauthservices.models

/**
 * Values sent with the next step of a flow; action picks the step and flowId the flow.
 */
class RequestParams {
    var flowId: String? = null
    var action: String? = null
    var username: String? = null
    var password: String? = null
    var mobilePayload: String? = null
    var deviceRef: String? = null
    var otp: String? = null
    var phoneNumber: String? = null
}
