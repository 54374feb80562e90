/*
 * Returns the shared auth services object by passing the app-wide singleton to its singleton
 * accessor on each call.
 */
package com.calsatro.appraisalmobile.helpers

import com.calsatro.tsoauthservices.TSOAuthServices
import com.calsatro.tsoauthservices.TSOAuthSingleton
import com.torlerex.libraries.singleton.TSAppSingleton

fun getTSOAuthInstance(): TSOAuthServices {
    return TSOAuthSingleton.sharedInstance(TSAppSingleton.getInstance())
}
