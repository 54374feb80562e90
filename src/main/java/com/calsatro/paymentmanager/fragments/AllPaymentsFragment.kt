/*
 * Shows a list of payments in a RecyclerView, with the list passed through the fragment's
 * arguments. newInstance stores the list in a Bundle, onCreate reads it back into allPayments, and
 * onViewCreated either builds the adapter or shows the no-records text when the list is empty.
 * Tapping a row hands the payment at that position to the hosting PaymentsDashboardActivity, so
 * this fragment only works inside that activity.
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
import com.calsatro.paymentmanager.adapters.AllPaymentsRecyclerAdapter
import com.calsatro.paymentmanager.models.PaymentsModel

private const val ARG_ALL_PAYMENTS_LIST = "all_payments"

/*
 * A simple [Fragment] subclass.
 * Use the [AllPaymentsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AllPaymentsFragment : Fragment() {

	/**
	 * Set only in onCreate when arguments exist, so the fragment must come from newInstance before
	 * onViewCreated reads the list.
	 */
	lateinit var allPayments: ArrayList<PaymentsModel>
	/**
	 * Assigned only when the list has at least one payment; for an empty list it stays unset.
	 */
	lateinit var allPaymentsAdapter: AllPaymentsRecyclerAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// The cast is unchecked and relies on newInstance having stored an ArrayList under
			// ARG_ALL_PAYMENTS_LIST.
			allPayments = it.getSerializable(ARG_ALL_PAYMENTS_LIST) as ArrayList<PaymentsModel>
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_all_payments, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val mLayoutManager = LinearLayoutManager(activity)
		requireView().findViewById<RecyclerView>(R.id.allPaymentsRecyclerView)?.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
		requireView().findViewById<RecyclerView>(R.id.allPaymentsRecyclerView)?.layoutManager = mLayoutManager
		requireView().findViewById<RecyclerView>(R.id.allPaymentsRecyclerView)?.itemAnimator = DefaultItemAnimator()

		// An empty list skips the adapter and click wiring entirely and only shows the no-records
		// message.
		if (allPayments.size > 0) {
			requireView().findViewById<TextView>(R.id.allPaymentsNoRecordsTextView)?.visibility = View.GONE

			allPaymentsAdapter = AllPaymentsRecyclerAdapter(allPayments)
			requireView().findViewById<RecyclerView>(R.id.allPaymentsRecyclerView)?.adapter = allPaymentsAdapter

			allPaymentsAdapter.notifyDataSetChanged()
			// The listener is attached to the adapter just built, so click positions refer to rows
			// of allPayments.
			onPaymentItemClick(allPaymentsAdapter, allPayments)
		} else {
			requireView().findViewById<TextView>(R.id.allPaymentsNoRecordsTextView)?.visibility = View.VISIBLE
		}
	}

	private fun onPaymentItemClick(allPaymentsRecyclerAdapter: AllPaymentsRecyclerAdapter?, allPayments: ArrayList<PaymentsModel>?) {
		allPaymentsRecyclerAdapter?.setOnItemClickListener(object : AllPaymentsRecyclerAdapter.OnItemClickListener {
			override fun onItemClick(view: View?, position: Int) {
				// Throws ClassCastException if the fragment is hosted by any other activity.
				val paymentsDashboardActivity = requireActivity() as PaymentsDashboardActivity
				// The position maps directly into allPayments because the adapter was built from
				// this same list.
				paymentsDashboardActivity.goToDetails(allPayments!![position])
			}

		})
	}

	companion object {
		/**
		 * Use this factory method to create a new instance of
		 * this fragment using the provided parameters.
		 *
		 * @param allPayments All Payments list
		 * @return A new instance of fragment AllPaymentsFragment.
		 */
		@JvmStatic
		fun newInstance(allPayments: ArrayList<PaymentsModel>) =
				AllPaymentsFragment().apply {
					arguments = Bundle().apply {
						// The Bundle can carry the list because ArrayList is Serializable, but
						// each PaymentsModel must also be serializable whenever the Bundle is
						// written out.
						putSerializable(ARG_ALL_PAYMENTS_LIST, allPayments)
					}
				}
	}
}
