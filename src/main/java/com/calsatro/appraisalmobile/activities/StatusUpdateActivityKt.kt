@file:JvmName("StatusUpdateActivityKt")

package com.calsatro.appraisalmobile.activities

/**
 * Default values used when the launching intent does not provide them.
 */
const val PRODUCT_TYPE_CODE = "1004SFAMFULL"
/**
 * Fallback value used when the launching intent has no confirmation date.
 */
const val ORDER_CONFIRMATION_DATE = "2020-05-16T11:27:06.217"
