package com.calsatro.appraisalmobile.features.appconfig.data

/**
 * Environment path segments for AppConfigApi.
 */
private const val TEST = "test"

private const val PROD = "prod"
