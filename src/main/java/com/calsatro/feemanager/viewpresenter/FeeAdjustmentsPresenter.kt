/*
 * Requests go through the injected TSRestfulService with the stored token, and each public method
 * pairs its request with one fixed callback object. A callback either sends the error and
 * requestCode straight to the view, or parses the JSON body with Gson into the expected model and
 * hands it to the matching view method. A body that Gson cannot map becomes a generic error sent
 * to onError. Injection must have set service, since every request goes through a null-safe call
 * on it.
 */
package com.calsatro.feemanager.viewpresenter

import com.calsatro.feemanager.FeeManager
import com.calsatro.feemanager.models.ServiceAreaFeeModel
import com.calsatro.feemanager.models.ServiceAreaFeeResponseModel
import com.calsatro.feemanager.models.ServiceAreas
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.torlerex.libraries.tserrormanager.ErrorConstant
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import javax.inject.Inject

/**
 * Presenter that loads the service areas of a vendor and the fees for a service area,
 * saves changed fees, and passes the results back to the [IFeeAdjustmentsView].
 */
class FeeAdjustmentsPresenter(val view: IFeeAdjustmentsView, private val token: String, val gson: Gson) {

    /**
     * The annotation sits on the setter, so the injector fills service through it; until then it
     * is null.
     */
    @set:Inject
    var service: TSRestfulService? = null

    init {
        // Injection runs during construction, so service is set before any public method can run;
        // if it is still null, those methods send nothing.
        FeeManager.networkComponent.inject(this)
    }

    /**
     * Each error method gets back the requestCode the caller passed in, so the view can tell which
     * request failed.
     */
    interface IFeeAdjustmentsView {
        fun serviceAreaFeesResponse(serviceAreaFeeResponse: ServiceAreaFeeResponseModel)
        fun serviceAreasResponse(serviceAreas: ServiceAreas)
        fun updateServiceAreaFeeResponse(response: TsErrorException)

        fun onError(error: TsErrorException, requestCode: Int)

        fun showErrorWithSuccess(error: TsErrorException, requestCode: Int)

    }

    /**
     * Both error paths pass only the exception and requestCode; the throwable and errorString are
     * dropped.
     */
    private val serviceAreasFeesCallback = object : TSRestfulService.GetCallback {
        override fun onError(throwable: Throwable, exception: TsErrorException, requestCode: Int) {
            view.onError(exception, requestCode)
        }

        override fun onErrorWithResponse(errorString: String, exception: TsErrorException, requestCode: Int) {
            view.showErrorWithSuccess(exception, requestCode)
        }

        // A body that does not match the model reaches the view as a bad-response error.
        override fun onSuccess(response: String, requestCode: Int) {
            val model: ServiceAreaFeeResponseModel? = parse(response, ServiceAreaFeeResponseModel::class.java)
            if (model != null) view.serviceAreaFeesResponse(model) else view.onError(badResponse(), requestCode)
        }
    }

    private val serviceAreasCallback = object : TSRestfulService.GetCallback {
        override fun onError(throwable: Throwable, exception: TsErrorException, requestCode: Int) {
            view.onError(exception, requestCode)
        }

        override fun onErrorWithResponse(errorString: String, exception: TsErrorException, requestCode: Int) {
            view.showErrorWithSuccess(exception, requestCode)
        }

        override fun onSuccess(response: String, requestCode: Int) {
            val areas: ServiceAreas? = parse(response, ServiceAreas::class.java)
            if (areas != null) view.serviceAreasResponse(areas) else view.onError(badResponse(), requestCode)
        }
    }

    /**
     * A successful save reply is read as a TsErrorException, so the view gets the save result as
     * that type rather than as a fee model.
     */
    private val updateFeeCallBack = object : TSRestfulService.GetCallback {
        override fun onError(throwable: Throwable?, exception: TsErrorException, requestCode: Int) {
            view.onError(exception, requestCode)
        }

        override fun onErrorWithResponse(errorString: String, exception: TsErrorException, requestCode: Int) {
            view.showErrorWithSuccess(exception, requestCode)
        }

        override fun onSuccess(response: String, requestCode: Int) {
            val e: TsErrorException? = parse(response, TsErrorException::class.java)
            if (e != null) view.updateServiceAreaFeeResponse(e) else view.onError(badResponse(), requestCode)
        }

    }

    /** The body as [type], or null where it does not match that shape. */
    private fun <T> parse(response: String, type: Class<T>): T? = try {
        // An empty body makes fromJson return null, and malformed JSON throws a subclass of
        // JsonParseException, so both end as null and reach the view through badResponse.
        gson.fromJson(response, type)
    } catch (e: JsonParseException) {
        null
    }

    /**
     * A new error is made on each call, wrapping a Throwable whose message is
     * ErrorConstant.TSErrorResponse.
     */
    private fun badResponse() = TsErrorException.unexpectedError(Throwable(ErrorConstant.TSErrorResponse))

    //get the params for Service Area call
    private fun getParams(vendorId: String): Map<String, String> {
        val map = HashMap<String, String>()
        // Keys are sent exactly as written, so this one starts with a capital V while the fees
        // call uses vendorId.
        map["VendorId"] = vendorId
        return map
    }

    //get the params for Service Area Fees call
    private fun getParamsForFees(vendorServiceAreaId: String, vendorId: String): Map<String, String> {
        val map = HashMap<String, String>()
        map["vendorServiceAreaId"] = vendorServiceAreaId
        map["vendorId"] = vendorId

        return map
    }

    //call to get the fees for each area of service
    fun getFeesForServiceAreas(url: String, vendorServiceAreaId: String, vendorId: String, requestCode: Int) {
        // The fees result comes back through serviceAreasFeesCallback.
        service?.getRetroMapArguments(token, url, getParamsForFees(vendorServiceAreaId, vendorId), requestCode, true, serviceAreasFeesCallback)
    }

    fun getServiceAreasForVendor(url: String, vendorId: String, requestCode: Int) {
        service?.getRetroMapArguments(token,url, getParams(vendorId), requestCode, true, serviceAreasCallback)
    }

    fun saveNewServiceAreaFees(serviceAreaFeeModel: ServiceAreaFeeModel, url: String, requestCode: Int) {
        // updateRetroCall takes the url before the token, which is the reverse of the order used
        // by getRetroMapArguments.
        service?.updateRetroCall(url, token, serviceAreaFeeModel, requestCode, true, updateFeeCallBack)
    }

}
