package com.calsatro.tslogevent

/**
 * Will contain the necessary information such as Splunk HEC url and the HEC token to
 * authenticate the request.
 *
 * @property hecUrl URL where the requests to Splunk will be sent
 * @property hecToken Token to authenticate with
 * @property enableDebugLogging Flag indicating whether to print the response body from the HEC in the log output
 */
class SplunkConfig(
    val hecUrl: String,
    val hecToken: String,
    val enableDebugLogging: Boolean
)
