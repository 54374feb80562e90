/*
 * Checks TokenManagerImpl's expiry handling against the raw preferences it writes, and that
 * AuthStateManagerImpl takes its state from the token store.
 */
package com.calsatro.appraisalmobile.core

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.calsatro.appraisalmobile.core.authstate.AuthState
import com.calsatro.appraisalmobile.core.authstate.AuthStateManagerImpl
import com.calsatro.appraisalmobile.core.token.Token
import com.calsatro.appraisalmobile.core.token.TokenManagerImpl
import com.calsatro.appraisalmobile.core.user.UserManagerImpl
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.torlerex.libraries.datamodel.TokenDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenAndAuthStateTest {
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("token-test", Context.MODE_PRIVATE)
    private val tokens = TokenManagerImpl(prefs)

    private fun token() = TokenDataModel().apply { access_token = "abc" }

    @Test
    fun savedTokenIsValidForSixDaysThenClearedOnceExpired() {
        tokens.saveToken(token())
        val expiry = prefs.getLong(ClientConstants.SharedPreferences.TOKEN_EXPIRATION, 0)
        // Six days is 6 × 86,400,000 = 518,400,000 ms; the lower bound leaves up to 100 seconds
        // between saving and reading the clock.
        assertTrue(expiry - System.currentTimeMillis() in 518_300_000L..518_400_000L)
        assertTrue(tokens.getToken() is Token.Valid)

        // An expiry one millisecond in the past makes the token invalid, and reading it then
        // removes the stored token entry.
        prefs.edit().putLong(ClientConstants.SharedPreferences.TOKEN_EXPIRATION, System.currentTimeMillis() - 1).apply()
        assertEquals(Token.Invalid, tokens.getToken())
        assertFalse(prefs.contains("TS_MY_APPRAISAL_TOKEN_INFORMATION"))
    }

    @Test
    fun tokenWithoutExpiryIsInvalidButKept() {
        tokens.saveToken(token())
        // With no expiry stored the token reads as invalid, but unlike the expired case the token
        // entry itself is left in place.
        prefs.edit().remove(ClientConstants.SharedPreferences.TOKEN_EXPIRATION).apply()
        assertEquals(Token.Invalid, tokens.getToken())
        assertTrue(prefs.contains("TS_MY_APPRAISAL_TOKEN_INFORMATION"))
    }

    @Test
    fun authStateFollowsStoredTokenLoginAndLogout() {
        val users = UserManagerImpl(prefs)
        // A manager built before any token is saved starts unauthenticated, while one built after
        // saving starts authenticated, so the manager takes its starting state from the token
        // store.
        assertEquals(AuthState.Unauthenticated, AuthStateManagerImpl(tokens, users).authState.value)
        tokens.saveToken(token())
        val manager = AuthStateManagerImpl(tokens, users)
        assertTrue(manager.authState.value is AuthState.Authenticated)
        manager.logout()
        assertEquals(AuthState.Unauthenticated, manager.authState.value)
        assertEquals(Token.Invalid, tokens.getToken())
    }
}
