/*
 * Holds the fetch state of one purchase agreement as a StateFlow the UI can collect.
 * getPurchaseAgreement collects the repository's Outcome flow in viewModelScope, and
 * handleResponse maps each emission into APICallState. Each update copies the previous state, so
 * fields an emission does not set keep their earlier values.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsatro.appraisalmobile.features.purchaseagreement.data.model.PurchaseAgreementResponse
import com.calsatro.appraisalmobile.features.purchaseagreement.data.repository.PurchaseAgreementRepositoryImpl
import com.calsatro.appraisalmobile.features.purchaseagreement.domain.repository.PurchaseAgreementRepository
import com.calsatro.appraisalmobile.helpers.APICallState
import com.calsatro.appraisalmobile.model.Outcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The repository defaults to PurchaseAgreementRepositoryImpl, so the view model can be built with
 * no arguments, and another implementation can still be passed in.
 */
class OpenPurchaseAgreementViewModel(
    private val purchaseAgreementRepository: PurchaseAgreementRepository = PurchaseAgreementRepositoryImpl()
) : ViewModel() {

    /**
     * Starts from APICallState's default values until the first emission arrives.
     */
    private val _purchaseAgreementState = MutableStateFlow(APICallState<PurchaseAgreementResponse>())

    val purchaseAgreementState: StateFlow<APICallState<PurchaseAgreementResponse>> =
        _purchaseAgreementState.asStateFlow()

    private fun handleResponse(apiResponse: Outcome<PurchaseAgreementResponse, String>) {
        when (apiResponse) {
            is Outcome.Loading -> {
                // Only the loading flag changes, so a response or error from an earlier call stays
                // visible while loading.
                _purchaseAgreementState.update { state -> state.copy(isLoading = true) }
            }

            is Outcome.Success -> {
                // error is not cleared here, so an earlier error message survives a later success.
                _purchaseAgreementState.update { state ->
                    state.copy(isLoading = false, response = apiResponse.data)
                }
            }

            is Outcome.Error -> {
                _purchaseAgreementState.update { state ->
                    state.copy(
                        isLoading = false,
                        error = apiResponse.error ?: "Something went wrong"
                    )
                }
            }
        }
    }

    fun getPurchaseAgreement(orderDocumentId: Int) {
        viewModelScope.launch {
            // Each call starts a new collector without cancelling earlier ones, and every
            // collector writes to the same state.
            purchaseAgreementRepository.getPurchaseAgreement(orderDocumentId).collectLatest {
                handleResponse(it)
            }
        }
    }

}
