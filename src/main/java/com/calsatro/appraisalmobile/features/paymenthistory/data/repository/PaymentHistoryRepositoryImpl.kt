/*
 * Exposes payment history as a cold Flow: each collection first emits Loading, then calls the
 * remote API with the vendor id and optional date bounds, maps each returned item to a Payment,
 * and emits either Success with that list or an Error carrying the exception message. The whole
 * block runs on the io dispatcher from the DispatcherProvider, so the network call leaves the
 * collector's context.
 */
package com.calsatro.appraisalmobile.features.paymenthistory.data.repository

import androidx.core.util.Pair
import com.calsatro.appraisalmobile.features.paymenthistory.data.datasource.remote.PaymentHistoryApi
import com.calsatro.appraisalmobile.features.paymenthistory.domain.model.Payment
import com.calsatro.appraisalmobile.features.paymenthistory.domain.repository.PaymentHistoryRepository
import com.calsatro.appraisalmobile.model.Outcome
import com.calsatro.appraisalmobile.providers.DefaultDispatchers
import com.calsatro.appraisalmobile.providers.DispatcherProvider
import com.calsatro.appraisalmobile.providers.RetrofitProvider
import java.io.IOException
import java.text.ParseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * Both dependencies default to the shared Retrofit service and DefaultDispatchers, and either can
 * be replaced through the constructor.
 */
class PaymentHistoryRepositoryImpl(private val paymentHistoryApi: PaymentHistoryApi = RetrofitProvider.createService(PaymentHistoryApi::class.java),
                                   private val dispatcherProvider: DispatcherProvider = DefaultDispatchers()) : PaymentHistoryRepository {

    override fun getPaymentHistory(vendorId: Int?, dateRange: Pair<String, String>?): Flow<Outcome<List<Payment>, String>> {
        return flow<Outcome<List<Payment>, String>> {
            emit(Outcome.Loading())
            // A null dateRange leaves both bounds null, so the API is called with only the
            // vendorId, which may itself be null.
            var dateFrom: String? = null
            var dateTo: String? = null
            if (dateRange != null) {
                try {
                    dateFrom = dateRange.first
                    dateTo = dateRange.second
                } catch (exception: ParseException) {
                    emit(Outcome.Error(exception.localizedMessage ?: "Something went wrong"))
                }
            }
            try {
                // A null response is not treated as an error: it passes through as a null list
                // inside Success.
                val paymentHistory = paymentHistoryApi.getPaymentHistory(vendorId,dateFrom,dateTo)?.map{it.mapToPayment()}
                emit(Outcome.Success(paymentHistory))
            } catch (exception: HttpException){
                emit(Outcome.Error(exception.message()))
            } catch (exception: IOException){
                emit(Outcome.Error(exception.message.toString()))
            } catch (exception: Exception){
                emit(Outcome.Error(exception.message.toString()))
            }

        }.flowOn(dispatcherProvider.io)
    }
}
