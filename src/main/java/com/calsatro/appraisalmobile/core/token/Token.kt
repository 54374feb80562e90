/*
 * A token lookup result: either Invalid, or Valid carrying the stored token data.
 */
package com.calsatro.appraisalmobile.core.token

import com.torlerex.libraries.datamodel.TokenDataModel

sealed class Token {
    object Invalid : Token()
    data class Valid(val token: TokenDataModel) : Token()
}
