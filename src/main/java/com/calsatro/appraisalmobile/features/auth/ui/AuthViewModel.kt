/*
 * Holds the sign-in state behind AuthFragment and its host: authActivityState tracks loading and
 * updating, authFragmentState the login button, user name and expired-password flag, and two
 * SharedFlows carry one-off error messages and config-load failures. A collector started in init
 * derives the button from the activity state, so any call that sets isLoading or isUpdating also
 * disables login or, after a short pause, re-enables it. Token swap, forgotten user name and
 * app-config loading each run in viewModelScope, catch their exceptions and report them through
 * the flows instead of throwing. The saved user name lives in SharedPreferences under
 * "saved_user".
 */
package com.calsatro.appraisalmobile.features.auth.ui

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.core.authstate.AuthStateManager
import com.calsatro.appraisalmobile.features.appconfig.data.MobileAppConfigRepositoryImpl
import com.calsatro.appraisalmobile.features.appconfig.domain.MobileAppConfigRepository
import com.calsatro.appraisalmobile.features.auth.data.model.PingLoginExtendedRequest
import com.calsatro.appraisalmobile.features.auth.data.repository.AccountRepositoryImpl
import com.calsatro.appraisalmobile.features.auth.domain.repository.AccountRepository
import com.calsatro.appraisalmobile.features.auth.ui.models.AuthActivityState
import com.calsatro.appraisalmobile.features.auth.ui.models.AuthFragmentState
import com.calsatro.appraisalmobile.helpers.logError
import com.calsatro.keyvaluestore.editAndApply
import com.auth0.android.jwt.JWT
import com.auth0.android.result.Credentials
import com.torlerex.libraries.datamodel.UserDataModel
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

private const val JWT_TOKEN_SERIALIZED_NAME_FOR_USERNAME =
    "https://ql.custom.openid.com/atlas_username"

/**
 * Defaults pull dependencies from the TSAppSingleton container, so a caller can pass its own
 * implementations instead.
 */
class AuthViewModel(
    private val accountRepository: AccountRepository = AccountRepositoryImpl(),
    private val authStateManager: AuthStateManager = TSAppSingleton.appContainer.authStateManager,
    private val sharedPreferences: SharedPreferences = TSAppSingleton.appContainer.sharedPreferences,
    private val mobileAppConfigRepository: MobileAppConfigRepository = MobileAppConfigRepositoryImpl(),
) : ViewModel() {
    /**
     * No replay or buffer: an emit with no active collector is dropped, and with a collector it
     * suspends until the value is delivered.
     */
    private val _errorState = MutableSharedFlow<String>()
    val errorState: SharedFlow<String> = _errorState.asSharedFlow()

    /**
     * Internal and mutable so AuthFragment can clear the expired-password flag directly.
     */
    internal val _authFragmentState = MutableStateFlow(AuthFragmentState())
    val authFragmentState: StateFlow<AuthFragmentState> = _authFragmentState

    private val _authActivityState = MutableStateFlow(AuthActivityState())
    val authActivityState: StateFlow<AuthActivityState> = _authActivityState

    /**
     * Only ever emits true, once for each failed config load.
     */
    private val _mobileAppConfigErrorState = MutableSharedFlow<Boolean>()
    val mobileAppConfigErrorState: SharedFlow<Boolean> = _mobileAppConfigErrorState.asSharedFlow()

    init {
        viewModelScope.launch {
            // Every change to authActivityState overwrites isLoginButtonEnabled, including values
            // set earlier through setIsLoginButtonEnabled. Example: isLoading false with
            // isUpdating true counts as loading and disables the button at once; when both turn
            // false, the button returns after 250 ms.
            authActivityState.collect { authState ->
                val isLoading = authState.isLoading || authState.isUpdating
                _authFragmentState.update {
                    // Wait briefly before re-enabling the login button
                    if (!isLoading) delay(250)
                    it.copy(isLoginButtonEnabled = !isLoading)
                }
            }
        }
    }

    fun forgotUsername(email: String) {
        viewModelScope.launch {
            try {
                val result = accountRepository.forgotUsername(email = email)
                // A non-blank string from the repository is emitted as an error message; a blank
                // one means there is nothing to report.
                result?.let { errorMessage ->
                    if (errorMessage.isNotBlank()) {
                        _errorState.emit(errorMessage)
                    }
                }
            } catch (exception: HttpException) {
                _errorState.emit(exception.localizedMessage ?: "Something went wrong")
            } catch (exception: IOException) {
                _errorState.emit(exception.localizedMessage ?: "Something went wrong")
            } catch (exception: Exception) {
                logError("${AuthViewModel::class.simpleName}: ${exception.message}", null)
                _errorState.emit(exception.localizedMessage ?: "Something went wrong")
            }
        }
    }

    fun getUsernameFromJWTToken(result: Credentials): String? {
        val jwt = JWT(result.accessToken)
        // A missing or non-string claim yields null, which is also stored as the username in the
        // fragment state.
        val username = jwt.claims["https://ql.custom.openid.com/atlas_username"]?.asString()
        _authFragmentState.update { it.copy(username = username) }
        return username
    }

    fun isNewUserLoggingIn(
        userInfo: UserDataModel? = TSAppSingleton.userInfoObject,
        savedUsername: String? = sharedPreferences.getString("saved_user", "")
    ): Boolean {
        // True only when a user is given and its name differs from the saved one. Example: with
        // nothing saved, the default is "", so any named user counts as new; a null userInfo is
        // never new.
        if (userInfo != null) {
            return (savedUsername != userInfo.UserName)
        }
        return false
    }

    /**
     * Disables login while loading. On success the button is re-enabled directly; on failure
     * clearing isLoading lets the init collector re-enable it after 250 ms, while
     * mobileAppConfigErrorState signals the failure.
     */
    fun loadAndSaveMobileAppConfig() {
        viewModelScope.launch {
            setIsLoginButtonEnabled(false)
            _authActivityState.update { it.copy(isLoading = true) }
            try {
                mobileAppConfigRepository.getAndSaveMobileAppConfig()
                _authActivityState.update { it.copy(isLoading = false) }
                _authFragmentState.update { it.copy(isLoginButtonEnabled = true) }
            } catch (exception: HttpException) {
                logError("${AuthViewModel::class.simpleName}: ${exception.message}", null)
                _authActivityState.update { it.copy(isLoading = false) }
                _mobileAppConfigErrorState.emit(true)
            } catch (exception: IOException) {
                logError("${AuthViewModel::class.simpleName}: ${exception.message}", null)
                _authActivityState.update { it.copy(isLoading = false) }
                _mobileAppConfigErrorState.emit(true)
            } catch (exception: Exception) {
                logError("${AuthViewModel::class.simpleName}: ${exception.message}", null)
                _authActivityState.update { it.copy(isLoading = false) }
                _mobileAppConfigErrorState.emit(true)
            }
        }
    }

    fun saveUsername(username: String) {
        // Same key that isNewUserLoggingIn reads by default.
        sharedPreferences.editAndApply {
            putString("saved_user", username)
        }
    }

    fun setIsLoginButtonEnabled(isLoginButtonEnabled: Boolean) {
        _authFragmentState.update { it.copy(isLoginButtonEnabled = isLoginButtonEnabled) }
    }

    fun setIsUpdating(isUpdating: Boolean) {
        _authActivityState.update { it.copy(isUpdating = isUpdating) }
    }

    /**
     * isLoading stays true on success, so the button stays disabled after authStateManager.login;
     * it is cleared only on an error response or an exception.
     */
    fun swapAuth0TokenAndLogin(pingLoginExtendedRequest: PingLoginExtendedRequest) {
        viewModelScope.launch {
            _authActivityState.update { it.copy(isLoading = true) }
            try {
                val pingResponse = accountRepository.swapToken(pingLoginExtendedRequest)
                if (pingResponse.hasError) {
                    _authActivityState.update { it.copy(isLoading = false) }
                    // An error type of 9 sets isPasswordExpired so AuthFragment shows its dialog;
                    // any other error type is emitted as a message.
                    if (pingResponse.errorType == 9) {
                        _authFragmentState.update { it.copy(isPasswordExpired = true) }
                    } else {
                        _errorState.emit(pingResponse.errorMessage ?: "Something went wrong")
                    }
                } else {
                    // The user is fetched and saved with the new access token before
                    // authStateManager.login runs; if that fetch throws, the catch below reports
                    // it and login is not called.
                    accountRepository.getAndSaveUser(pingResponse.access_token)
                    authStateManager.login(pingResponse)
                }
            } catch (exception: Exception) {
                _authActivityState.update { it.copy(isLoading = false) }
                logError("${AuthViewModel::class.simpleName}: ${exception.message}", null)
                _errorState.emit(exception.localizedMessage ?: "Something went wrong")
            }
        }
    }
}
