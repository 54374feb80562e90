/*
 * Loads a vendor's payments in 15-day windows that step back from the moment the fragment is
 * created, splits them into paid and pending lists, and shows all three lists in tabs on a
 * ViewPager2. onCreate reads the token and service type from the arguments and throws if either is
 * missing. The first onCreateView builds the Dagger component, injects the presenter and requests
 * the newest window. Each response arrives in vendorPaymentsResponse, is appended to the lists
 * held across calls, and causes the tabs to be rebuilt. The past-payments button moves the window
 * back another 15 days and requests again.
 */
package com.calsatro.paymentmanager.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.calsatro.paymentmanager.R
import com.calsatro.paymentmanager.adapters.PaymentsTabsAdapter
import com.calsatro.paymentmanager.dateutils.dateFormatter
import com.calsatro.paymentmanager.di.components.DaggerVendorPaymentsComponent
import com.calsatro.paymentmanager.di.components.modules.VendorPaymentsModule
import com.calsatro.paymentmanager.interfaces.IPaymentsManager
import com.calsatro.paymentmanager.models.PaymentDetailsResponseModel
import com.calsatro.paymentmanager.models.PaymentsModel
import com.calsatro.paymentmanager.paymentutils.getPaymentStatusForOrder
import com.calsatro.paymentmanager.viewpresenter.VendorPaymentsPresenter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PaymentDashboardFragment : Fragment(), VendorPaymentsPresenter.IVendorPaymentsView,
    IPaymentsManager {

    /**
     * Set by the Dagger component built in onCreateView; until then it is null, so
     * getVendorPayments sends nothing.
     */
    @set:Inject
    var vendorPaymentsPresenter: VendorPaymentsPresenter? = null
    private var token: String? = null
    private var serviceType: String? = null
    /**
     * Null means no request has been made yet, which onCreateView checks; afterwards it holds the
     * start of the oldest window requested.
     */
    private var startDate: Date? = null
    /**
     * End of the most recent window requested; it starts at the time the fragment object is
     * constructed and moves back to the previous startDate on each button press.
     */
    private var endDate: Date = Calendar.getInstance().time

    private val recordsForNoOfDays = 15
    /**
     * Days covered so far, shown in totalDaysTextView; it goes 15, 30, 45 as the button is
     * pressed.
     */
    private var totalDays: Int = recordsForNoOfDays
    /**
     * Accumulated over every response; the pending and paid lists split it by
     * getPaymentStatusForOrder.
     */
    private var paymentsList: ArrayList<PaymentsModel> = arrayListOf()
    private var pendingPaymentsList: ArrayList<PaymentsModel> = arrayListOf()
    private var paidPaymentsList: ArrayList<PaymentsModel> = arrayListOf()
    var paymentsTabsAdapter: PaymentsTabsAdapter? = null

    companion object {

        @JvmStatic
        fun newInstance(token: String, serviceType: String) =
            PaymentDashboardFragment().apply {
                // Read back in onCreate, which throws when either value is missing or unusable.
                arguments = Bundle().apply {
                    putString(ARG_TOKEN, token)
                    putString(ARG_SERVICE_TYPE, serviceType)
                }
            }
    }

    /**
     * Keeps, in input order, the items for which getPaymentStatusForOrder is true; empty input
     * gives an empty list.
     */
    override fun getPaidPaymentsList(vendorPaymentsList: ArrayList<PaymentsModel>): ArrayList<PaymentsModel> {
        val paidPaymentsList = arrayListOf<PaymentsModel>()
        for (paymentItem in vendorPaymentsList) {
            if (getPaymentStatusForOrder(paymentsModel = paymentItem)) {
                paidPaymentsList.add(paymentItem)
            }
        }
        return paidPaymentsList
    }

    /**
     * Uses the opposite test to getPaidPaymentsList, so each item goes into exactly one of the two
     * lists.
     */
    override fun getPendingPaymentsList(vendorPaymentsList: ArrayList<PaymentsModel>): ArrayList<PaymentsModel> {
        val pendingPaymentsList = arrayListOf<PaymentsModel>()
        for (paymentItem in vendorPaymentsList) {
            if (!getPaymentStatusForOrder(paymentsModel = paymentItem)) {
                pendingPaymentsList.add(paymentItem)
            }
        }
        return pendingPaymentsList
    }

    /**
     * Moves the date back by daysAgo days and keeps the time of day, e.g. day D with 15 gives D
     * minus 15; Calendar.add carries across month and year boundaries.
     */
    override fun getStartDate(currentStartDate: Date, daysAgo: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = currentStartDate
        cal.add(Calendar.DAY_OF_YEAR, -daysAgo)
        return cal.time
    }

    /**
     * The result comes back through vendorPaymentsResponse or onError. When called from
     * onCreateView getView() is still null, so only later calls show the progress bar here.
     */
    override fun getVendorPayments(serviceType: String, startDate: String, endDate: String) {
        vendorPaymentsPresenter?.getPaymentsForVendor(
            "/api/v1/Mobile/Profile/Payments",
            serviceType, startDate, endDate, 4000
        )
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    /**
     * Adds one window length, e.g. 15 becomes 30; the caller stores the returned value back into
     * totalDays.
     */
    override fun incrementDaysCounter(): Int {
        this.totalDays += recordsForNoOfDays
        return totalDays
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            token = it.getString(ARG_TOKEN)
            serviceType = it.getString(ARG_SERVICE_TYPE)
        }
        // Rejecting an empty token, a null service type or "0" here lets later code use !! on
        // these fields.
        if (arguments == null || this.token.isNullOrEmpty() || this.serviceType == null || this.serviceType == "0") {
            throw UnsupportedOperationException(NULL_EXTRA_DETAILS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs only while startDate is null, so recreating the view neither rebuilds the component
        // nor fetches again; onViewCreated shows the cached lists instead.
        if (token?.isNotEmpty()!! && startDate == null) {
            DaggerVendorPaymentsComponent
                .builder()
                .vendorPaymentsModule(VendorPaymentsModule(this@PaymentDashboardFragment, token = "Bearer ${token!!}"))
                .build()
                .inject(this@PaymentDashboardFragment)
            // First window runs from 15 days before endDate to endDate, both sent as "MM-dd-yyyy"
            // strings.
            startDate = getStartDate(endDate, recordsForNoOfDays)
            getVendorPayments(
                serviceType = serviceType!!,
                startDate = dateFormatter(
                    sourceDate = startDate!!,
                    sourceDatePattern = "MM-dd-yyyy",
                ),
                endDate = dateFormatter(
                    sourceDate = endDate,
                    sourceDatePattern = "MM-dd-yyyy",
                ),
            )
        }

        return inflater.inflate(R.layout.payments_tablayout, container, false)
    }

    override fun onError(error: TsErrorException, requestCode: Int) {
        showErrorWithSuccess(error, requestCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lists are non-empty only after a response, so this rebuilds the tabs from cached
        // data when the view is recreated.
        if (paymentsList.isNotEmpty()) {
            view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            setPaymentsDashboardTabs(
                paymentsList = paymentsList,
                pendingPaymentsList = pendingPaymentsList,
                paidPaymentsList = paidPaymentsList,
            )
        }
        // The old startDate becomes endDate and the new startDate is 15 days earlier, so the first
        // press asks for days 30 to 15 before creation; that boundary day is sent both as the old
        // start and the new end.
        this.view?.findViewById<Button>(R.id.pastPaymentsButton)?.setOnClickListener { _ ->
            this.totalDays = incrementDaysCounter()
            startDate?.let {
                endDate = it
            }
            startDate = getStartDate(endDate, recordsForNoOfDays)
            this.view?.findViewById<TextView>(R.id.totalDaysTextView)?.text =
                getString(R.string.total_days_start_string) + " " + this.totalDays.toString() + " " + getString(
                    R.string.total_days_end_string
                )
            getVendorPayments(
                serviceType = serviceType!!,
                startDate = dateFormatter(
                    sourceDate = startDate!!,
                    sourceDatePattern = "MM-dd-yyyy",
                ),
                endDate = dateFormatter(
                    sourceDate = endDate,
                    sourceDatePattern = "MM-dd-yyyy",
                ),
            )
        }
    }

    override fun setPaymentsDashboardTabs(
        paymentsList: ArrayList<PaymentsModel>,
        pendingPaymentsList: ArrayList<PaymentsModel>,
        paidPaymentsList: ArrayList<PaymentsModel>,
    ) {
        // A response can arrive while there is no view; the lists are still updated and
        // onViewCreated shows them later.
        if (view == null) return
        // A new adapter on each call makes the tabs show the whole accumulated lists.
        paymentsTabsAdapter = PaymentsTabsAdapter(
            context = requireActivity(),
            paymentsList = paymentsList,
            pendingPaymentsList = pendingPaymentsList,
            paidPaymentsList = paidPaymentsList,
        )
        view?.findViewById<ViewPager2>(R.id.view_pager)?.adapter = paymentsTabsAdapter
        // Titles come from payment_tab_title_array by position, so the array needs an entry for
        // every page of the adapter.
        TabLayoutMediator(
            view?.findViewById<TabLayout>(R.id.payments_tabs_layout)!!,
            view?.findViewById<ViewPager2>(R.id.view_pager)!!
        ) { tab, position ->
            tab.setText(requireActivity().resources.getStringArray(R.array.payment_tab_title_array)[position])
        }.attach()
    }

    /**
     * Hides the progress bar and leaves the lists and window dates unchanged.
     */
    override fun showErrorWithSuccess(error: TsErrorException, requestCode: Int) {
        Toast.makeText(
            requireActivity(), error.errorMessage,
            Toast.LENGTH_LONG
        )
            .show()
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    /**
     * The first response replaces the empty lists, while later responses are appended. The pending
     * and paid splits are computed from this response only, so each of its items is added once.
     */
    override fun vendorPaymentsResponse(paymentDetailsResponseModel: PaymentDetailsResponseModel) {
        if (paymentsList.size > 0) {
            paymentsList.addAll(paymentDetailsResponseModel.paymentDetails)
        } else {
            paymentsList = paymentDetailsResponseModel.paymentDetails
        }

        if (pendingPaymentsList.size > 0) {
            pendingPaymentsList.addAll(getPendingPaymentsList(paymentDetailsResponseModel.paymentDetails))
        } else {
            pendingPaymentsList = getPendingPaymentsList(paymentDetailsResponseModel.paymentDetails)
        }

        if (paidPaymentsList.size > 0) {
            paidPaymentsList.addAll(getPaidPaymentsList(paymentDetailsResponseModel.paymentDetails))
        } else {
            paidPaymentsList = getPaidPaymentsList(paymentDetailsResponseModel.paymentDetails)
        }
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
        setPaymentsDashboardTabs(
            paymentsList = paymentsList,
            pendingPaymentsList = pendingPaymentsList,
            paidPaymentsList = paidPaymentsList,
        )
    }
}
