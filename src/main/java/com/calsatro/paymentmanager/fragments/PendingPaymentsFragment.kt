/*
 * Shows pending payments, passed in as a serializable argument, in a RecyclerView with dividers,
 * or a no-records text when the list is empty. newInstance stores the list, onCreate reads it back
 * and onViewCreated builds the adapter. Tapping a row asks the hosting PaymentsDashboardActivity
 * to open the details for that payment.
 */
package com.calsatro.paymentmanager.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.paymentmanager.R
import com.calsatro.paymentmanager.activities.PaymentsDashboardActivity
import com.calsatro.paymentmanager.adapters.PendingPaymentsRecyclerAdapter
import com.calsatro.paymentmanager.models.PaymentsModel

class PendingPaymentsFragment : Fragment() {
    /**
     * Starts empty and is replaced in onCreate when arguments are present.
     */
    var pendingPaymentsList: ArrayList<PaymentsModel> = arrayListOf()
    var pendingPaymentsAdapter: PendingPaymentsRecyclerAdapter? = null

    companion object {

        @JvmStatic
        fun newInstance(pendingPaymentsList: ArrayList<PaymentsModel>?) =
            PendingPaymentsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PENDING_LIST, pendingPaymentsList)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pendingPaymentsList =
                it.getSerializable(ARG_PENDING_LIST) as ArrayList<PaymentsModel>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_pending_payments, container, false)
    }

    /**
     * The host must be a PaymentsDashboardActivity, or the cast throws ClassCastException. The
     * position indexes the same list given to the adapter, so the rows and the list stay aligned.
     */
    fun onPaymentItemClick(
        pendingPaymentsAdapter: PendingPaymentsRecyclerAdapter?,
        pendingPayments: ArrayList<PaymentsModel>?
    ) {
        pendingPaymentsAdapter?.setOnItemClickListener(object :
            PendingPaymentsRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                val intent = requireActivity() as PaymentsDashboardActivity
                intent.goToDetails(
                    paymentsModel = pendingPayments!![position],
                )
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(activity)
        this.view?.findViewById<RecyclerView>(R.id.pendingPaymentsRecyclerView)?.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
        this.view?.findViewById<RecyclerView>(R.id.pendingPaymentsRecyclerView)?.layoutManager = layoutManager
        this.view?.findViewById<RecyclerView>(R.id.pendingPaymentsRecyclerView)?.itemAnimator = DefaultItemAnimator()
        // The adapter and the click listener are only created when there are items; otherwise the
        // RecyclerView has no adapter and the no-records text is shown.
        if (pendingPaymentsList.size > 0) {
            pendingPaymentsAdapter = PendingPaymentsRecyclerAdapter(
                pendingPaymentsList = pendingPaymentsList,
            )
            this.view?.findViewById<RecyclerView>(R.id.pendingPaymentsRecyclerView)?.adapter = pendingPaymentsAdapter
            pendingPaymentsAdapter?.notifyDataSetChanged()
            onPaymentItemClick(
                pendingPaymentsAdapter = pendingPaymentsAdapter,
                pendingPayments = pendingPaymentsList,
            )

            this.view?.findViewById<TextView>(R.id.pendingPaymentsNoRecordsTextView)?.visibility = View.GONE
        } else {
            this.view?.findViewById<TextView>(R.id.pendingPaymentsNoRecordsTextView)?.visibility = View.VISIBLE
        }
    }
}
