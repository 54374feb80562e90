/*
 * Environment path segments for the app config request.
 */
package com.calsatro.appraisalmobile.features.appconfig.data

const val TEST = "test"

const val PROD = "prod"
