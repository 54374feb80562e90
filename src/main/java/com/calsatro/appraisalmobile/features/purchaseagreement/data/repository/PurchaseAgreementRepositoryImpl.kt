/*
 * Fetches one purchase agreement by document id and reports it as a cold Flow of Outcome values:
 * Loading first, then one Success or Error. The API and dispatcher arrive through the constructor
 * with defaults. Nothing runs until collection, and flowOn moves the request and emissions onto
 * the provider's io dispatcher.
 */
package com.calsatro.appraisalmobile.features.purchaseagreement.data.repository

import com.calsatro.appraisalmobile.features.purchaseagreement.data.dataSource.remote.PurchaseAgreementApi
import com.calsatro.appraisalmobile.features.purchaseagreement.data.model.PurchaseAgreementResponse
import com.calsatro.appraisalmobile.features.purchaseagreement.domain.repository.PurchaseAgreementRepository
import com.calsatro.appraisalmobile.model.Outcome
import com.calsatro.appraisalmobile.providers.DefaultDispatchers
import com.calsatro.appraisalmobile.providers.DispatcherProvider
import com.calsatro.appraisalmobile.providers.RetrofitProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import java.io.IOException

class PurchaseAgreementRepositoryImpl(
    private val purchaseAgreementApi: PurchaseAgreementApi = RetrofitProvider.createService(PurchaseAgreementApi::class.java),
    private val dispatcherProvider: DispatcherProvider = DefaultDispatchers(),
) : PurchaseAgreementRepository {
    override suspend fun getPurchaseAgreement(documentId: Int?): Flow<Outcome<PurchaseAgreementResponse, String>> {
        return flow<Outcome<PurchaseAgreementResponse, String>> {
            emit(Outcome.Loading())
            try {
                    val getPurchaseAgreement = purchaseAgreementApi.getPurchaseAgreement(documentId)
                    if (getPurchaseAgreement?.isSuccessful == true) {
                        val purchaseAgreementResponse = getPurchaseAgreement.body()
                        // Success needs a body whose isHasError is exactly false; a null errorInfo
                        // or null flag counts as failure.
                        if (purchaseAgreementResponse != null && purchaseAgreementResponse.errorInfo?.isHasError == false) {
                            emit(Outcome.Success(getPurchaseAgreement.body()))
                        } else {
                            // Example: isHasError true with a null errorMessage yields
                            // Error("Something went wrong").
                            emit(Outcome.Error(purchaseAgreementResponse?.errorInfo?.errorMessage ?: "Something went wrong"))
                        }
                    } else {
                        // A non-2xx status reports the HTTP reason phrase.
                        emit(Outcome.Error(getPurchaseAgreement!!.message()))
                    }


            } catch (exception: HttpException) {
                emit(Outcome.Error(exception.message()))
            } catch (exception: IOException) {
                emit(Outcome.Error(exception.message.toString()))
            } catch (exception: Exception) {
                // Any other exception becomes an Error with its message text instead of reaching
                // the collector.
                emit(Outcome.Error(exception.message.toString()))
            }
        }.flowOn(dispatcherProvider.io)
    }
}
