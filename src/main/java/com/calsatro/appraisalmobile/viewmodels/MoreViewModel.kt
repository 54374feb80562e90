/*
 * Drives the More screen's navigation: each click handler posts a ViewState.SwitchView naming a
 * MoreViewType to a LiveData the UI observes. Every post goes through changeViewState, which sets
 * the value on the main dispatcher inside viewModelScope. The user info is read once, when the
 * view model is built, and decides whether the payment history entry is shown.
 */
package com.calsatro.appraisalmobile.viewmodels

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.commons.MoreViewType
import com.calsatro.appraisalmobile.commons.ViewState
import com.torlerex.libraries.datamodel.UserDataModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val PAYMENT_HISTORY_CLICK_EVENT = "UserClickOnPaymentHistory"

class MoreViewModel(app: Application) : AndroidViewModel(app) {

    private val _viewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState>
        get() = _viewState

    /**
     * Launching on Dispatchers.Main lets callers on any thread post a state, because
     * LiveData.value may only be set on the main thread.
     */
    private fun changeViewState(viewState: ViewState) {
        viewModelScope.launch(Dispatchers.Main) { _viewState.value = viewState }
    }

    //FOR ROLES CHECK
    val userDataModel: UserDataModel? = TSAppSingleton.getUserInfoObject()
    /**
     * Returns View.GONE for staff, for users whose Roles contain TRAINEEAPPRAISER, or when
     * isBigGuy and isIndividualVendor are both true. A null userDataModel makes every check false,
     * so the entry stays VISIBLE.
     */
    fun setPaymentHistoryVisibility(): Int {
        val isVendorRole =
            userDataModel?.Roles?.contains("TRAINEEAPPRAISER") == true
        val shouldHide = (userDataModel?.IsStaff == true) || (isVendorRole) || (userDataModel?.isBigGuy() == true && userDataModel?.isIndividualVendor() == true)
        return if (shouldHide) View.GONE else View.VISIBLE
    }


    fun onAvailabilityViewClicked() {
        changeViewState(ViewState.SwitchView(MoreViewType.AVAILABILITY))
    }

    fun onLegalViewClicked() {
        changeViewState(ViewState.SwitchView(MoreViewType.LEGAL))
    }

    fun onLogoutViewClicked() {
        changeViewState(ViewState.SwitchView(MoreViewType.LOGOUT))
    }

    fun onPaymentHistoryViewClicked() {

        changeViewState(ViewState.SwitchView(MoreViewType.PAYMENT_HISTORY))
    }

    fun onProfileViewClicked() {
        changeViewState(ViewState.SwitchView(MoreViewType.PROFILE))
    }

    fun onSettingViewClicked() {
        changeViewState(ViewState.SwitchView(MoreViewType.SETTINGS))

    }

    fun onSupportViewClicked() {
        changeViewState(ViewState.SwitchView(MoreViewType.SUPPORT))
    }

    fun setMoreViewState() {
        changeViewState(ViewState.SwitchView(MoreViewType.MORE))
    }
}
