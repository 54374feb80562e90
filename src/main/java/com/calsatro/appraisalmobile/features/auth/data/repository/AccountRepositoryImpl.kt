/*
 * Runs each account API call on the IO dispatcher from the injected DispatcherProvider. swapToken
 * trades the sign-in service's access token for the app's token, forgotUsername asks the server to
 * send a forgotten username, and getAndSaveUser loads the user and stores it in UserManager. The
 * constructor defaults take the API from RetrofitProvider and the user manager from
 * TSAppSingleton's app container, so a caller can pass its own instances instead. Errors thrown by
 * the API calls leave withContext and reach the caller unchanged.
 */
package com.calsatro.appraisalmobile.features.auth.data.repository

import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.core.user.UserManager
import com.calsatro.appraisalmobile.features.auth.data.AccountApi
import com.calsatro.appraisalmobile.features.auth.data.model.PingLoginExtendedRequest
import com.calsatro.appraisalmobile.features.auth.domain.repository.AccountRepository
import com.calsatro.appraisalmobile.providers.DefaultDispatchers
import com.calsatro.appraisalmobile.providers.DispatcherProvider
import com.calsatro.appraisalmobile.providers.RetrofitProvider
import com.torlerex.libraries.datamodel.TokenDataModel
import kotlinx.coroutines.withContext

class AccountRepositoryImpl(
    private val accountApi: AccountApi = RetrofitProvider.createService(AccountApi::class.java),
    private val userManager: UserManager = TSAppSingleton.appContainer.userManager,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatchers()
) : AccountRepository {

    /**
     * The request's four fields are passed by position, so their order here must match the
     * parameter order of pingLoginExtended.
     */
    override suspend fun swapToken(pingLoginExtendedRequest: PingLoginExtendedRequest): TokenDataModel =
        withContext(dispatcherProvider.io) {
            with(pingLoginExtendedRequest) {
                accountApi.pingLoginExtended(accessToken, osCode, appName, appVersion)
            }
        }

    /**
     * Returns the server's error message, or an empty string when the request went through.
     */
    override suspend fun forgotUsername(email: String): String = withContext(dispatcherProvider.io) {
        val response = accountApi.findUserName(email)
        // An error reply with a null message also yields an empty string, the same value as a
        // request that went through.
        if (response.hasError) response.errorMessage.orEmpty() else ""
    }

    /**
     * The token is not saved yet at this point, so it is sent here rather than by the interceptor.
     */
    override suspend fun getAndSaveUser(token: String?) {
        withContext(dispatcherProvider.io) {
            // The header is built by hand with the lowercase "bearer " prefix, the same form the
            // list fragments send. The fetched user goes straight to saveUser with no checks in
            // between.
            userManager.saveUser(accountApi.getUserInfo("bearer $token"))
        }
    }
}
