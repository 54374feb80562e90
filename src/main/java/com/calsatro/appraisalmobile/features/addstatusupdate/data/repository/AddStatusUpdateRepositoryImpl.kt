/*
 * Sends a status update through the issue API and reports progress as a flow of outcomes: Loading
 * first, then either Success carrying the response body or Error carrying a message. The flow is
 * cold, so the request runs again on each collection, and flowOn moves it onto the provider's io
 * dispatcher.
 */
package com.calsatro.appraisalmobile.features.addstatusupdate.data.repository

import com.calsatro.appraisalmobile.data.ErrorInfo
import com.calsatro.appraisalmobile.features.addstatusupdate.data.datasource.remote.AddStatusApi
import com.calsatro.appraisalmobile.features.addstatusupdate.domain.repository.AddStatusUpdateRepository
import com.calsatro.appraisalmobile.model.Outcome
import com.calsatro.appraisalmobile.providers.DefaultDispatchers
import com.calsatro.appraisalmobile.providers.DispatcherProvider
import com.calsatro.appraisalmobile.providers.RetrofitProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import java.io.IOException

class AddStatusUpdateRepositoryImpl(
    private val addStatusApi: AddStatusApi = RetrofitProvider.createService(
        AddStatusApi::class.java
    ),
    private val dispatcherProvider: DispatcherProvider = DefaultDispatchers(),
) : AddStatusUpdateRepository {
    override suspend fun sendStatusUpdate(
        vendorId: String,
        issueTypeCode: String,
        comments: String,
        orderID: String?
    ): Flow<Outcome<ErrorInfo, String>> = flow<Outcome<ErrorInfo, String>> {
        // Loading is emitted before the request starts, so collectors can show progress while the
        // call is pending.
        emit(Outcome.Loading())
        try {
            // A non-numeric vendorId or orderID makes toInt throw NumberFormatException, which the
            // generic Exception branch reports as Error; a null orderID passes null.
            val response = addStatusApi.sendIssue(
                vendorId = vendorId.toInt(),
                issueTypeCode = issueTypeCode,
                comments = comments,
                orderID = orderID?.toInt(),
            )
            // For a non-2xx status, Error carries the HTTP status message instead of the error
            // body.
            if (response!!.isSuccessful) {
                emit(Outcome.Success(response.body()))
            } else {
                emit(Outcome.Error(response.message()))
            }
        } catch (e: HttpException) {
            emit(Outcome.Error(e.message()))
        } catch (e: IOException) {
            // IOException covers network failures, and toString turns a null exception message
            // into the text "null".
            emit(Outcome.Error(e.message.toString()))
        } catch (e: Exception) {
            emit(Outcome.Error(e.message.toString()))
        }
    }.flowOn(dispatcherProvider.io)
}
