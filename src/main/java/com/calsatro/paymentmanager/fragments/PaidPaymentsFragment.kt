/*
 * Shows paid payments in a RecyclerView, with the list passed through the fragment's arguments.
 * newInstance puts the list in a Bundle and onCreate restores it into paidList. onViewCreated then
 * wires the adapter and click listener, or shows the no-records text when the list is empty. A
 * tapped row's payment goes to PaymentsDashboardActivity.goToDetails, so the host must be that
 * activity.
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
import com.calsatro.paymentmanager.adapters.PaidPaymentsRecyclerAdapter
import com.calsatro.paymentmanager.models.PaymentsModel

private const val ARG_PAID_PAYMENTS_LIST = "paid_list"

/*
 * A simple [Fragment] subclass.
 * Use the [PaidPaymentsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PaidPaymentsFragment : Fragment() {

	/**
	 * Starts as an empty list, so a fragment created without arguments takes the no-records branch
	 * instead of failing.
	 */
	var paidList: ArrayList<PaymentsModel> = ArrayList()
	/**
	 * Assigned only when paidList is non-empty; it is never read otherwise.
	 */
	lateinit var paidPaymentsAdapter: PaidPaymentsRecyclerAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// The unchecked cast depends on newInstance having stored an ArrayList under
			// ARG_PAID_PAYMENTS_LIST.
			paidList = it.getSerializable(ARG_PAID_PAYMENTS_LIST) as ArrayList<PaymentsModel>
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_paid_payments, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val mLayoutManager = LinearLayoutManager(activity)
		requireView().findViewById<RecyclerView>(R.id.paidPaymentsRecyclerView)?.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
		requireView().findViewById<RecyclerView>(R.id.paidPaymentsRecyclerView)?.layoutManager = mLayoutManager
		requireView().findViewById<RecyclerView>(R.id.paidPaymentsRecyclerView)?.itemAnimator = DefaultItemAnimator()

		// With zero paid payments, the adapter is never created and only the no-records message is
		// visible.
		if (paidList.size > 0) {
			requireView().findViewById<TextView>(R.id.paidPaymentsNoRecordsTextView)?.visibility = View.GONE

			paidPaymentsAdapter = PaidPaymentsRecyclerAdapter(paidList)
			requireView().findViewById<RecyclerView>(R.id.paidPaymentsRecyclerView)?.adapter = paidPaymentsAdapter

			paidPaymentsAdapter.notifyDataSetChanged()
			onPaymentItemClick(paidPaymentsAdapter, paidList)
		} else {
			requireView().findViewById<TextView>(R.id.paidPaymentsNoRecordsTextView)?.visibility = View.VISIBLE
		}
	}

	private fun onPaymentItemClick(paidPaymentsAdapter: PaidPaymentsRecyclerAdapter?, paidPayments: ArrayList<PaymentsModel>?) {
		paidPaymentsAdapter?.setOnItemClickListener(object : PaidPaymentsRecyclerAdapter.OnItemClickListener {
			// The View parameter is non-null here, matching the listener signature this override
			// implements.
			override fun onItemClick(view: View, position: Int) {
				// Throws ClassCastException unless the host activity is a
				// PaymentsDashboardActivity.
				val paymentsDashboardActivity = requireActivity() as PaymentsDashboardActivity
				// The position indexes paidPayments directly, which lines up with the rows because
				// the adapter was built from the same list.
				paymentsDashboardActivity.goToDetails(paidPayments!![position])
			}
		})
	}

	companion object {
		/**
		 * Use this factory method to create a new instance of
		 * this fragment using the provided parameters.
		 *
		 * @param paidList Paid payments list
		 * @return A new instance of fragment PaidPaymentsFragment.
		 */
		@JvmStatic
		fun newInstance(paidList: ArrayList<PaymentsModel>) =
				PaidPaymentsFragment().apply {
					arguments = Bundle().apply {
						// Each PaymentsModel in the list must be serializable for the Bundle to be
						// saved and restored.
						putSerializable(ARG_PAID_PAYMENTS_LIST, paidList)
					}
				}

	}
}
