package com.calsatro.appraisalmobile.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.databinding.ActivityMaintenanceModeBinding
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity

/**
 * Blocks the app while the back end is in its maintenance window, showing the server's notice.
 * Once the window has passed, coming back to this screen restarts the app from its launcher.
 */
class MaintenanceModeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMaintenanceModeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val healthCheckData = TSAppSingleton.getHealthCheckDataObject()
        binding.textViewMaintenance.text =
            healthCheckData?.AlertText ?: getString(R.string.maintenance_mode_message)
    }

    override fun onResume() {
        super.onResume()
        val healthCheckData = TSAppSingleton.getHealthCheckDataObject() ?: return
        if (System.currentTimeMillis() >= healthCheckData.endTimeInMillis) {
            startActivity(Intent(this, AuthActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishAffinity()
    }
}
