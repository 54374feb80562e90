/*
 * Fetches one vendor's payments for a service type and date range, then hands the view either the
 * parsed result or an error. Construction injects the REST service through PaymentManager's
 * network component. getPaymentsForVendor passes the token, the three query parameters and the
 * caller's request code to that service. One shared callback routes the outcome: transport
 * failures go to onError, error bodies go to showErrorWithSuccess, and success bodies are parsed
 * with Gson. While the service is null, no request is sent and no callback fires.
 */
package com.calsatro.paymentmanager.viewpresenter

import com.calsatro.paymentmanager.PaymentManager
import com.calsatro.paymentmanager.models.PaymentDetailsResponseModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.torlerex.libraries.tserrormanager.ErrorConstant
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import javax.inject.Inject

class VendorPaymentsPresenter(val view: IVendorPaymentsView, val token: String, val gson: Gson) {

    @set:Inject
    var service: TSRestfulService? = null

    init {
        // Must run before getPaymentsForVendor, because that method does nothing while service is
        // null.
        PaymentManager.networkComponent.inject(this)
    }

    interface IVendorPaymentsView {
        fun vendorPaymentsResponse(vendorPayments: PaymentDetailsResponseModel)
        fun onError(error: TsErrorException, requestCode: Int)
        fun showErrorWithSuccess(error: TsErrorException, requestCode: Int)
    }

    fun getParams(serviceType: String, startDate: String, endDate: String): MutableMap<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["serviceType"] = serviceType
        params["startDate"] = startDate
        params["endDate"] = endDate
        return params
    }

    /**
     * Every request shares this callback, so the view tells calls apart only by requestCode.
     */
    private val vendorPaymentsCallback = object : TSRestfulService.GetCallback {
        override fun onError(throwable: Throwable, exception: TsErrorException, requestCode: Int) {
            view.onError(exception, requestCode)
        }

        override fun onErrorWithResponse(errorString: String, exception: TsErrorException, requestCode: Int) {
            view.showErrorWithSuccess(exception, requestCode)
        }

        override fun onSuccess(response: String, requestCode: Int) {
            // A body that does not match the model reaches the view as a bad-response error.
            val paymentsRes: PaymentDetailsResponseModel? = try {
                gson.fromJson(response, PaymentDetailsResponseModel::class.java)
            } catch (e: JsonParseException) {
                // Gson also returns null for an empty body, so both cases take the error branch
                // below.
                null
            }
            if (paymentsRes != null) view.vendorPaymentsResponse(paymentsRes)
            else view.onError(TsErrorException.unexpectedError(Throwable(ErrorConstant.TSErrorResponse)), requestCode)
        }
    }

    fun getPaymentsForVendor(url: String, serviceType: String, startDate: String, endDate: String, requestCode: Int) {
        service?.getRetroMapArguments(token, url, getParams(serviceType, startDate, endDate), requestCode, true, vendorPaymentsCallback)
    }

}
