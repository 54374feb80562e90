/*
 * Turns one property-details request into a cold flow of UI states: Loading first, then Success or
 * Error for the handled outcomes. The API and the dispatchers can be injected, and otherwise
 * default to a Retrofit-created service and the default dispatchers. The whole flow body runs on
 * the IO dispatcher.
 */
package com.calsatro.appraisalmobile.datalayer.propertydetails.repository

import com.calsatro.appraisalmobile.datalayer.propertydetails.remote.PropertyDetailsApi
import com.calsatro.appraisalmobile.domain.propertydetails.repository.PropertyDetailsRepository
import com.calsatro.appraisalmobile.providers.DefaultDispatchers
import com.calsatro.appraisalmobile.providers.DispatcherProvider
import com.calsatro.appraisalmobile.providers.RetrofitProvider
import com.calsatro.appraisalmobile.ui.propertydetails.PropertyDetailsState
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

class PropertyDetailsRepositoryImpl(
    private val propertyDetailsApi: PropertyDetailsApi = RetrofitProvider.createService(PropertyDetailsApi::class.java),
    private val dispatchers: DispatcherProvider = DefaultDispatchers(),
) : PropertyDetailsRepository {
    override fun getPropertyDetails(orderDetailId: String): Flow<PropertyDetailsState> =
        flow {
            // Loading goes out before the request so collectors can show progress at once, and
            // every new collection sends the request again.
            emit(
                PropertyDetailsState.Loading,
            )
            try {
                val response = propertyDetailsApi.getPropertyDetails(orderDetailId)
                if (response != null) {
                    emit(PropertyDetailsState.Success(response))
                } else {
                    emit(PropertyDetailsState.Error("The server returned no data"))
                }
            } catch (ex: HttpException) {
                // For HTTP failures, the state carries the status message taken from the
                // exception.
                emit(PropertyDetailsState.Error(ex.message()))
            } catch (ex: IOException) {
                // For network failures, toString turns a null message into readable text.
                emit(PropertyDetailsState.Error(ex.message.toString()))
            }
        }.flowOn(dispatchers.io)
}
