/*
 * Declares the Retrofit calls the login flow makes against the account endpoints: a token swap, a
 * user-name lookup by email and a user-info fetch. Each is a suspend function, so Retrofit runs
 * the call and returns the parsed body, or throws on failure.
 */
package com.calsatro.appraisalmobile.features.auth.data

import com.torlerex.libraries.datamodel.ErrorModel
import com.torlerex.libraries.datamodel.TokenDataModel
import com.torlerex.libraries.datamodel.UserDataModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface for the account calls of the login.
 */
interface AccountApi {

    /**
     * Swaps the sign-in service's access token for the app's own bearer token.
     */
    @FormUrlEncoded
    @POST(ACCOUNT_BASE + "/PingLoginExtended")
    suspend fun pingLoginExtended(
        @Field("AccessToken") accessToken: String,
        @Field("OsCode") osCode: String,
        @Field("AppName") appName: String,
        @Field("AppVersion") appVersion: String,
    ): TokenDataModel

    /**
     * Posts with the email as a query parameter and no body.
     */
    @POST(ACCOUNT_BASE + "/FindUserName")
    suspend fun findUserName(@Query("emailAddress") emailAddress: String): ErrorModel

    /**
     * Uses its own lowercase path rather than ACCOUNT_BASE, and the caller supplies the whole
     * Authorization header value.
     */
    @GET("/api/v1/account/userinfo")
    suspend fun getUserInfo(@Header("Authorization") authorization: String): UserDataModel

    companion object {
        /**
         * Must be const so it can be joined into annotation arguments at compile time. The leading
         * slash makes Retrofit resolve these paths from the host root.
         */
        private const val ACCOUNT_BASE = "/api/v1/Account"
    }
}
