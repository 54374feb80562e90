/*
 * Groups request constants into nested holder classes whose companion objects expose compile-time
 * values. Each holder's init block throws, so constructing any holder fails with an
 * IllegalStateException carrying CONSTANTS_CLASS_EXCEPTION, and callers can only reference the
 * constants.
 */
package com.calsatro.paymentmanager.constants

const val CONSTANTS_CLASS_EXCEPTION = "Constants class"

class PaymentManagerConstants {

    class PaymentsAuthConstants {
        init {
            throw IllegalStateException(CONSTANTS_CLASS_EXCEPTION)
        }

        companion object {
            /**
             * The trailing space means a token appended directly after it yields "Bearer "
             * followed by the token.
             */
            const val BEARER = "Bearer "
            const val AUTHORIZATION = "Authorization"
        }
    }

    class PaymentsAPIUrls {
        init {
            throw IllegalStateException(CONSTANTS_CLASS_EXCEPTION)
        }

        companion object {
            const val GET_VENDOR_PAYMENTS_URL = "/api/v1/Mobile/Profile/Payments"
        }
    }

    class PaymentsRequestCodes {
        init {
            throw IllegalStateException(CONSTANTS_CLASS_EXCEPTION)
        }

        companion object {
            const val VENDOR_PAYMENTS_REQUEST_CODE = 4000
        }
    }
}
