/*
 * Shows a vendor's service fees by state and county and lets the user edit one fee at a time in a
 * dialog. newInstance arguments supply a token and vendor id, and onCreateView injects a presenter
 * built with the token as a bearer header, then asks for the vendor's service areas.
 * serviceAreasResponse fills a state spinner; picking a state fills a county spinner, and picking
 * a county requests that county's fees, which serviceAreaFeesResponse puts into the list. Saving
 * an edited fee sends it, and updateServiceAreaFeeResponse reports the result and reloads the same
 * county's fees on success.
 */
package com.calsatro.feemanager.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.feemanager.R
import com.calsatro.feemanager.adapters.FeesRecyclerAdapter
import com.calsatro.feemanager.di.components.DaggerFeeAdjustmentsComponent
import com.calsatro.feemanager.di.modules.FeeAdjustmentsModule
import com.calsatro.feemanager.interfaces.IFeeManager
import com.calsatro.feemanager.models.Counties
import com.calsatro.feemanager.models.ServiceAreaFeeModel
import com.calsatro.feemanager.models.ServiceAreaFeeResponseModel
import com.calsatro.feemanager.models.ServiceAreas
import com.calsatro.feemanager.utils.gui.AlertUtils
import com.calsatro.feemanager.viewpresenter.FeeAdjustmentsPresenter
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import javax.inject.Inject

private const val ARG_TOKEN = "token"
private const val ARG_VENDOR_ID = "vendorId"
private const val NULL_EXTRA_DETAILS =
    "You must pass the token and the vendorId in the arguments."

/**
 * Serves as both the presenter's view and the fee-manager callbacks; every presenter call goes
 * through a nullable presenter, so if injection never ran, those requests do nothing.
 */
class FeeAdjustmentsFragment : Fragment(), FeeAdjustmentsPresenter.IFeeAdjustmentsView, IFeeManager {
    /**
     * Set by Dagger through the setter in onCreateView; stays null when the token is empty.
     */
    @set:Inject
    var feeAdjustmentsPresenter : FeeAdjustmentsPresenter? = null
    private var token: String? = null
    private lateinit var alertUtils: AlertUtils
    private var vendorId: String? = null
    /**
     * Holds the vendorServiceAreaId of the last chosen county so a successful save can reload that
     * county's fees; only the county spinner sets it, so reading it before any county is chosen
     * throws.
     */
    lateinit var selectedServiceArea: String

    /**
     * Fallback text for the over-limit warning, used when the fragment has no activity to read the
     * string resource from.
     */
    val maxFeeDisclaimer:String = "Your requested fee amount exceeds the maximum limit for this county. \n\nPlease reach out to Partner Management to review."
    companion object {
        @JvmStatic
        fun newInstance(token: String, vendorId: String): FeeAdjustmentsFragment {
            val fragment = FeeAdjustmentsFragment()

            val bundle = Bundle()
            bundle.putString("token", token)
            bundle.putString("vendorId", vendorId)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Requests one county's fees with request code 101; the presenter answers through
     * serviceAreaFeesResponse.
     */
    override fun getServiceAreaFees(vendorServiceAreaId: String, vendorId: String) {
        feeAdjustmentsPresenter?.getFeesForServiceAreas("/api/v1/Mobile/Profile/ServiceAreaFee", vendorServiceAreaId, vendorId, 101)
    }

    /**
     * Returns one state name per service area in list order, so a state spinner position is also
     * an index into serviceAreasList; both branches give the same list, e.g. a single area gives a
     * one-item list.
     */
    override fun getServiceAreaStates(serviceAreas: ServiceAreas): ArrayList<String> {
        val states : ArrayList<String> = ArrayList()
        if(serviceAreas.serviceAreasList.size == 1) {
            states.add(serviceAreas.serviceAreasList[0].state)
        } else {
            serviceAreas.serviceAreasList.forEach { states.add(it.state) }
        }
        return states
    }

    /**
     * Keeps county order, so a county spinner position indexes the same counties list.
     */
    override fun getStateCounties(counties: ArrayList<Counties>): ArrayList<String> {
        val allCounties = ArrayList<String>()
        counties.forEach { allCounties.add(it.countyName) }

        return allCounties
    }

    /**
     * Requests service areas with request code 100; vendorId is non-null here because onCreate
     * throws otherwise.
     */
    override fun getVendorServiceAreas() {
        feeAdjustmentsPresenter?.getServiceAreasForVendor("/api/v1/Mobile/Profile/ServiceAreas", vendorId!!, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            token = it.getString("token")
            vendorId = it.getString("vendorId")
        }

        // Fails fast when the fragment was created without the newInstance arguments or with
        // vendorId "0"; alertUtils is only set once the arguments pass.
        if (arguments == null || token == null || vendorId == null || vendorId == "0") {
            throw UnsupportedOperationException("You must pass the token and the vendorId in the arguments.")
        } else {
            alertUtils = AlertUtils()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With an empty token no presenter is injected and no service areas are requested, so the
        // screen stays empty.
        if(token!!.isNotEmpty()) {
            DaggerFeeAdjustmentsComponent.builder()
                .feeAdjustmentsModule(FeeAdjustmentsModule(this, "Bearer ${token!!}"))
                .build()
                .inject(this)

            getVendorServiceAreas()
        }
        return inflater.inflate(R.layout.fragment_fee_adjustments, container, false)
    }

    /**
     * Registers a click listener on the adapter; each tap builds a new dialog for the fee at that
     * position, reading and writing the same ServiceAreaFeeModel object held in prices.
     */
    override fun onEditClick(feesRecyclerAdapter: FeesRecyclerAdapter, serviceAreaFeeResponseModel: ServiceAreaFeeResponseModel) {
        feesRecyclerAdapter.setOnItemClickListener(
            object : FeesRecyclerAdapter.OnItemClickListener {

                override fun onItemClick(v: View, position: Int) {

                    val alertDialogBuilder = AlertDialog.Builder(
                        activity as Context
                    )

                    // Get the layout inflater
                    val inflater = layoutInflater

                    // Inflate and set the layout for the dialog
                    // Pass null as the parent view because its going in the dialog layout
                    val alertView: View = inflater.inflate(R.layout.edit_fees_dialog_layout, null)

                    // bind the views
                    val feeEditLabel: EditText = alertView.findViewById<View>(R.id.feeEditText) as EditText
                    val serviceLabel: TextView = alertView.findViewById<View>(R.id.serviceLabel) as TextView
                    val errorMessageTextView: TextView = alertView.findViewById<View>(R.id.errorMessagelabel) as TextView

                    alertDialogBuilder.setView(alertView)
                    // Save writes the parsed fee into the prices entry before sending it, so that
                    // entry holds the new fee before the server answers.
                    alertDialogBuilder.setPositiveButton(getString(R.string.save), DialogInterface.OnClickListener { dialog, id ->
                        dialog.dismiss()

                        val serviceAreaFee: ServiceAreaFeeModel = serviceAreaFeeResponseModel.prices[position]

                        val feeString: String = feeEditLabel.text.toString()
                        // toBigDecimal throws on text that isn't a number; Save only becomes
                        // enabled after afterTextChanged has parsed the text.
                        serviceAreaFee.fee = feeString.toBigDecimal()
                        saveUpdatedServiceFee(serviceAreaFeeResponseModel.prices[position])
                    })
                    alertDialogBuilder.setNegativeButton(
                        getString(R.string.cancel),
                        DialogInterface.OnClickListener { dialog, id -> dialog.cancel() })

                    // Pre-fills the current fee before the text watcher is attached, so this does
                    // not run the checks below.
                    feeEditLabel.setText(serviceAreaFeeResponseModel.prices[position].fee.toString())
                    serviceLabel.setText(serviceAreaFeeResponseModel.prices[position].serviceName)

                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                    // Dialog buttons only exist after show(); equal weight and centered gravity
                    // split the button row between Cancel and Save.
                    val btnLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    btnLayoutParams.weight = 1f
                    btnLayoutParams.gravity = Gravity.CENTER
                    val btnNeutral = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    btnNeutral.setLayoutParams(btnLayoutParams)
                    val btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    btnPositive.setLayoutParams(btnLayoutParams)
                    val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    // Save stays disabled until the user edits the text.
                    positiveButton.isEnabled = false

                    feeEditLabel.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                        }

                        override fun afterTextChanged(s: Editable) {
                            val existingPrice = serviceAreaFeeResponseModel.prices[position].fee
                            val maxPrice = serviceAreaFeeResponseModel.prices[position].maxFee

                            val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            // Null when the field is empty or not a number, e.g. "12.50" gives
                            // 12.50 and "abc" gives null.
                            val newFee = feeEditLabel.text.toString().toBigDecimalOrNull()
                            // The first assignment is overwritten on the next line, so Save is
                            // enabled whenever the field holds a number, even if the value equals
                            // the current fee.
                            positiveButton.isEnabled = !TextUtils.isEmpty(s) && newFee != null && newFee != existingPrice
                            positiveButton.isEnabled = !TextUtils.isEmpty(s) && newFee != null
                            if (!TextUtils.isEmpty(s)) {
                                // Blocks only raises above both the limit and the current fee:
                                // with maxFee 50 and fee 40, 55 is blocked; with maxFee 50 and fee
                                // 60, 55 is allowed because it lowers the fee. compareTo treats 50
                                // and 50.00 as equal.
                                if( newFee != null && newFee.compareTo(maxPrice) > 0 && newFee.compareTo(existingPrice) > 0 ) {

                                    val maxPriceDisclaimer: String? = activity?.getString(R.string.max_fee_disclaimer) ?: maxFeeDisclaimer

                                    errorMessageTextView.text = maxPriceDisclaimer

                                    errorMessageTextView.visibility = View.VISIBLE
                                    positiveButton.isEnabled = false
                                }  else {
                                    // Clears a warning left from earlier input once the value is
                                    // back within the limit.
                                    errorMessageTextView.visibility = View.GONE
                                }
                            } else {
                                errorMessageTextView.visibility = View.GONE
                            }
                        }
                    })

                }
            })
    }

    /**
     * Every request failure, whatever its code, shows its message in an alert.
     */
    override fun onError(error: TsErrorException, requestCode: Int) {
        showErrorWithSuccess(error, requestCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prepares the list once the view exists; serviceAreaFeesResponse attaches the adapter
        // later.
        val llm = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.feeRecyclerList)
            .addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        requireView().findViewById<RecyclerView?>(R.id.feeRecyclerList)?.layoutManager =llm
        requireView().findViewById<RecyclerView?>(R.id.feeRecyclerList)?.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Sends one changed fee with request code 102; the result arrives in
     * updateServiceAreaFeeResponse.
     */
    override fun saveUpdatedServiceFee(serviceAreaFeeModel: ServiceAreaFeeModel) {
        feeAdjustmentsPresenter?.saveNewServiceAreaFees(serviceAreaFeeModel, "/api/v1/Mobile/Profile/VendorFee", 102)
    }

    /**
     * Callback with the fees of the selected service area
     * Shows them in the fee list and makes each entry editable
     */
    override fun serviceAreaFeesResponse(serviceAreaFeeResponseModel: ServiceAreaFeeResponseModel) {
        // A new adapter is built per response, so onEditClick registers its listener again on each
        // one.
        val adapter = FeesRecyclerAdapter(serviceAreaFeeResponseModel.prices)

        requireView().findViewById<RecyclerView?>(R.id.feeRecyclerList)?.adapter = adapter
        adapter.notifyDataSetChanged()

        onEditClick(adapter, serviceAreaFeeResponseModel)
    }

    override fun serviceAreasResponse(serviceAreas: ServiceAreas) {
        // Shared by both spinner listeners: the state listener records the chosen index and the
        // county listener uses it to pick the service area.
        var serviceAreaSelectedPosition = 0

        val arrayAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, getServiceAreaStates(serviceAreas))
        requireView().findViewById<Spinner?>(R.id.stateSpinner)?.adapter = arrayAdapter
        arrayAdapter.notifyDataSetChanged()

        requireView().findViewById<Spinner?>(R.id.stateSpinner)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
                // The spinner also reports its initial selection, so loading areas fills the first
                // state's counties, and then the first county's fees load without a tap.
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val countyArrayAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, getStateCounties((serviceAreas.serviceAreasList[position].counties)))
                        requireView().findViewById<Spinner?>(R.id.countySpinner)?.adapter = countyArrayAdapter
                        countyArrayAdapter.notifyDataSetChanged()

                    serviceAreaSelectedPosition = position
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }

        requireView().findViewById<Spinner?>(R.id.countySpinner)?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Looks up the county under the most recently chosen state; position indexes that
                // state's counties.
                val vendorServiceAreaId: String = (serviceAreas.serviceAreasList[serviceAreaSelectedPosition]).counties[position].vendorServiceAreaId

                getServiceAreaFees(vendorServiceAreaId, vendorId!!)

                // Remembered so a successful save reloads this county.
                selectedServiceArea = (serviceAreas.serviceAreasList[serviceAreaSelectedPosition].counties[position]).vendorServiceAreaId
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    override fun showErrorWithSuccess(error: TsErrorException, requestCode: Int) {
        // Uses only the error message; requestCode is not checked.
        alertUtils.showAlertBox(requireActivity(), error.errorMessage)
    }

    /**
     * Callback after a fee update; shows the result and reloads the fees on success
     */
    override fun updateServiceAreaFeeResponse(response: TsErrorException) {
        // The same exception type carries success, with isHasError false.
        if (response.isHasError) {
            alertUtils.showAlertBox(
                requireActivity(), response.errorMessage
            )
        } else {
            // Otherwise, success
            alertUtils.showAlertBox(
                requireActivity(), getString(R.string.fee_updated_confirmation)
            )

            // Reloads the last selected county so the list shows the saved value.
            getServiceAreaFees(selectedServiceArea, vendorId!!)
        }
    }
}
