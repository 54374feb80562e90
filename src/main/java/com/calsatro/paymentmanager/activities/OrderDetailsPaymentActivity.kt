/*
 * Shows the details of one payment from a PaymentsModel passed in the launching intent. onCreate
 * reads the model first, then fills the header views with the formatted appointment date, the
 * order number and the total cost of all services. It then gives the same model to
 * OrderPaymentDetailsRecyclerAdapter, which fills a vertical, divided list. Both the toolbar's up
 * button and the back key end up in onBackPressed, which finishes the activity.
 */
package com.calsatro.paymentmanager.activities

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsatro.paymentmanager.R
import com.calsatro.paymentmanager.adapters.OrderPaymentDetailsRecyclerAdapter
import com.calsatro.paymentmanager.dateutils.getFormattedDateStringFromString
import com.calsatro.paymentmanager.models.PaymentsModel
import java.math.BigDecimal
import java.math.RoundingMode

class OrderDetailsPaymentActivity : AppCompatActivity() {

    var orderPaymentDetailsRecyclerAdapter: OrderPaymentDetailsRecyclerAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    lateinit var paymentModel: PaymentsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details_payment)
        setSupportActionBar(findViewById<Toolbar>(R.id.titleBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Payments"

        // The key must match the one used by orderDetailsPaymentActivityIntent. The cast throws if
        // the extra is missing or is not a PaymentsModel.
        paymentModel = intent.getSerializableExtra("payment_model") as PaymentsModel
        // The stored date string must follow the first pattern. It is shown using the second
        // pattern.
        findViewById<TextView>(R.id.detailsApptDateTimeTextView)?.text = getFormattedDateStringFromString(
                paymentModel.signingAppointmentDateTime, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd yyyy")
        findViewById<TextView>(R.id.detailsOrderTextView)?.text = getString(R.string.order_no_title) + paymentModel.orderDetailId
        // Costs are summed as Double. If there are no services, the total stays 0.0 and is shown
        // as "$ 0.00".
        var totalAmount: Double = 0.0
        paymentModel.services.forEach { service ->
            totalAmount += service.actualCost
        }
        // BigDecimal(double) keeps the exact binary value of the sum, so setScale rounds it to two
        // places for display. For example, 10.10 + 5.25 is shown as "$ 15.35".
        findViewById<TextView>(R.id.detailsTotalAmountTextView)?.text = "$ ${BigDecimal(totalAmount).setScale(2, RoundingMode.HALF_EVEN)}"

        linearLayoutManager = LinearLayoutManager(this)
        // Each call looks the view up again. If the view is missing, the safe call skips the step
        // without error.
        findViewById<RecyclerView>(R.id.detailsRecyclerView)?.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        findViewById<RecyclerView>(R.id.detailsRecyclerView)?.layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.detailsRecyclerView)?.itemAnimator = DefaultItemAnimator()
        orderPaymentDetailsRecyclerAdapter = OrderPaymentDetailsRecyclerAdapter(paymentModel)

        findViewById<RecyclerView>(R.id.detailsRecyclerView)?.adapter = orderPaymentDetailsRecyclerAdapter
        // Called right after the adapter is attached, so the list is drawn from the full model.
        orderPaymentDetailsRecyclerAdapter?.notifyDataSetChanged()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up button behaves like the back key. The method then still returns whatever
                // the superclass returns.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
