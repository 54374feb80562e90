/*
 * Posts an alert acknowledgement and reports the outcome to a view. The init block injects the
 * REST service, so acknowledgeAlert works only after construction. Each call sends the model with
 * the config's token and routes the result through one shared callback. That callback calls
 * onAcknowledged on success and showError on either failure path.
 */
package app.messaging

import com.zensarel.messagingcenter.models.AcknowledgeAlertModel
import com.zensarel.messagingcenter.models.MessagingCenterConfig
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.libraries.tsrestful.services.TSRestfulService
import com.zensarel.messagingcenter.MessagingCenter
import java.io.File
import javax.inject.Inject

class AcknowledgeAlertPresenter(
    val view: AcknowledgeView,
    private val messageCenterConfig: MessagingCenterConfig,
    cacheFile: File
){
    @Inject
    lateinit var service: TSRestfulService


    interface AcknowledgeView{
        fun showError(exception: TsErrorException)
        fun onAcknowledged()
    }


    private val callback = object: TSRestfulService.GetCallback {
        override fun onSuccess(response: String?, requestCode: Int) {
            // The response body is not read; success only signals that the acknowledgement
            // completed.
            view.onAcknowledged()
        }

        override fun onErrorWithResponse(response: String?, exception: TsErrorException?, requestCode: Int) {
            view.showError(exception!!)
        }

        override fun onError(throwable: Throwable?, exception: TsErrorException?, requestCode: Int) {
            view.showError(exception!!)
        }
    }

    fun acknowledgeAlert(acknowledgeAlertModel: AcknowledgeAlertModel){
        service.postRetroBody("/api/v1/Account/AcknowledgeAlert", messageCenterConfig.token, acknowledgeAlertModel, 200, false, callback)
    }


    init {
        MessagingCenter.daggerTSServiceComponent.inject(this)
    }


}
