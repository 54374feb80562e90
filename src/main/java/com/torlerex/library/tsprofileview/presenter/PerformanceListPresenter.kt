/*
 * Fetches an appraiser performance report through the injected REST service and passes the outcome
 * to the view. getPerformances sends the request via getRetro with performanceCallBack. On success
 * the callback parses the response body with Gson into AppraiserPerformanceDetailReport. Both
 * error paths go to view.onError with the same requestCode, so a view issuing several requests can
 * tell them apart.
 */
package com.torlerex.library.tsprofileview.presenter

import com.google.gson.Gson
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import com.torlerex.library.tsprofileview.TSProfileSingleton
import com.torlerex.library.tsprofileview.models.performance.AppraiserPerformanceDetailReport

import javax.inject.Inject

class PerformanceListPresenter constructor(val view: PerformanceListView, val token: String?, val gson: Gson){

    @set:Inject
    var service: TSRestfulService? = null

    init {
        // getPerformances relies on this injection having set service; if service stays null,
        // getPerformances throws.
        TSProfileSingleton.getTsProfileInstance().getTSRestfulComponent().inject(this)
    }

    interface PerformanceListView {
        fun getPerformanceResponse(performances: AppraiserPerformanceDetailReport)

        fun onError(exception: TsErrorException, requestCode: Int)
    }

    fun getPerformances(url: String, requestCode: Int){
        // When service is null, the elvis branch throws UnsupportedOperationException instead of
        // doing nothing.
        service?.getRetro(token, url, requestCode, true, performanceCallBack)
                ?: throw UnsupportedOperationException("Something went wrong..")
    }

    private val performanceCallBack = object : TSRestfulService.GetCallback{
        override fun onError(throwable: Throwable, exception: TsErrorException, requestCode: Int) {
            view.onError(exception, requestCode)
        }

        override fun onErrorWithResponse(s: String, exception: TsErrorException, requestCode: Int) {
            view.onError(exception, requestCode)
        }

        override fun onSuccess(response: String, requestCode: Int) {
            // A response body that does not match the model makes Gson throw inside the callback,
            // before the view is reached.
            val performanceModel: AppraiserPerformanceDetailReport = gson.fromJson(response, AppraiserPerformanceDetailReport::class.java)
            view.getPerformanceResponse(performanceModel)
        }

    }
}
