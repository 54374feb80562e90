/*
 * Shows the fee dashboard screen by inflating its layout on creation, with no other logic.
 */
package com.calsatro.feemanager.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calsatro.feemanager.R

class FeeDashboardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fee_dashboard)
    }
}
