/*
 * Hosts the payments dashboard. onCreate requires an access token, a service type and a base URL
 * as intent extras, and throws if any is unusable. With valid extras, it creates a PaymentManager
 * for the base URL, builds a PaymentDashboardFragment into newFragment, and then shows it.
 * newFragment must be assigned before loadPaymentsFragment runs, because that method commits it.
 * Through IPaymentsDashboardManager, goToDetails opens OrderDetailsPaymentActivity for a chosen
 * payment.
 */
package com.calsatro.paymentmanager.activities

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.calsatro.paymentmanager.PaymentManager
import com.calsatro.paymentmanager.R
import com.calsatro.paymentmanager.fragments.PaymentDashboardFragment
import com.calsatro.paymentmanager.interfaces.IPaymentsDashboardManager
import com.calsatro.paymentmanager.models.PaymentsModel

class PaymentsDashboardActivity : AppCompatActivity(), IPaymentsDashboardManager {

    private var baseUrl: String? = null
    lateinit var newFragment: Fragment
    var existingFragment: Fragment? = null
    private var accessToken: String? = null
    var serviceType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payments_dasboard)

        setSupportActionBar(findViewById<Toolbar>(R.id.titleBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Payments"
        // After the activity is recreated, this finds the fragment the framework restored.
        // loadPaymentsFragment uses it to decide whether to replace the fragment.
        existingFragment = supportFragmentManager.findFragmentById(R.id.fragment_frame)
        accessToken = intent?.extras?.getString("AccessToken")
        serviceType = intent?.extras?.getString("serviceType")
        baseUrl = intent?.getStringExtra("baseUrl")
        // A serviceType of "0" is rejected the same way as a missing one. An empty token or URL is
        // also rejected.
        if (serviceType != null && serviceType != "0" && !accessToken.isNullOrEmpty() && !baseUrl.isNullOrEmpty()) {
            PaymentManager(application, baseUrl!!)
            newFragment = PaymentDashboardFragment.newInstance(accessToken!!, serviceType!!)
            loadPaymentsFragment(existingFragment, accessToken!!, serviceType!!)
        } else {
            // Thrown inside onCreate, so bad extras stop the activity from starting.
            throw UnsupportedOperationException("You must pass the token, serviceType, and baseUrl as Intent extras.")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun loadPaymentsFragment(existingFragment: Fragment?, accessToken: String?, serviceType: String?) {
        try {
            // The fragment is replaced only when the frame is empty or holds another fragment
            // class. After a rotation, the restored PaymentDashboardFragment stays and the freshly
            // built newFragment is not committed.
            if (existingFragment == null || existingFragment?.javaClass != PaymentDashboardFragment::class.java) {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_frame, newFragment)
                        .commit()
            }
        } catch (e: UnsupportedOperationException) {
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        }


        // The title is set even when the replacement is skipped or caught.
        title = getString(R.string.payments_title)
    }


    override fun goToDetails(paymentsModel: PaymentsModel) {
        try {
            // Any failure to start the details screen is logged under this tag instead of
            // crashing.
            startActivity(paymentsModel.let { orderDetailsPaymentActivityIntent(it) })
        } catch (e: Exception) {
            Log.e("orderPayments Exception", e.message)
        }

    }

    override fun onBackPressed() {
        // Finishing after the superclass call closes the activity even if the superclass only
        // popped a fragment.
        super.onBackPressed()
        finish()
    }
}
