/*
 * Groups fee feature constants into nested holders: build type names, request codes 100 to 102,
 * API paths for service areas and fees, and authorization header parts. Each holder has a private
 * constructor that throws, so only its companion values are used.
 */
package com.calsatro.feemanager.constants

const val CONSTANTS_CLASS_EXCEPTION = "Constants class"

class FeeManagerConstants {

    companion object {

        fun getTitleSourceApiUrl(): String {
            return "https://api.vendorservices.example"
        }
    }

    class FeeBuildTypes private constructor() {
        init {
            // Throws even when construction is reached through reflection, so no instance ever
            // exists.
            throw IllegalStateException(CONSTANTS_CLASS_EXCEPTION)
        }

        companion object {
            const val DEBUG = "debug"
            const val RELEASE = "release"
            const val BETA = "beta"
        }
    }

    class FeeRequestCodes private constructor() {
        init {
            throw IllegalStateException(CONSTANTS_CLASS_EXCEPTION)
        }
        companion object {
            const val SERVICE_AREAS_REQUEST_CODE = 100
            const val SERVICE_AREAS_FEES_REQUEST_CODE = 101
            const val UPDATE_SERVICE_AREA_FEE_REQUEST_CODE = 102
        }
    }

    class FeeAPIUrls private constructor() {
        init {
            throw IllegalStateException(CONSTANTS_CLASS_EXCEPTION)
        }
        companion object {
            const val GET_SERVICE_AREAS_FEES_URL = "/api/v1/Mobile/Profile/ServiceAreaFee"
            const val UPDATE_SERVICE_AREA_FEES_URL = "/api/v1/Mobile/Profile/VendorFee"
            const val GET_SERVICE_AREAS_URL = "/api/v1/Mobile/Profile/ServiceAreas"
        }
    }

    class FeeAuthConstants private constructor() {
        init {
            throw IllegalStateException(CONSTANTS_CLASS_EXCEPTION)
        }
        companion object {
            /**
             * The trailing space lets a token be appended directly to build the Authorization
             * header value.
             */
            const val BEARER = "Bearer "
            const val AUTHORIZATION = "Authorization"
        }
    }

}
