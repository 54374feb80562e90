/*
 * Hosts the fee-adjustment screen for one vendor: it reads a vendor id and token from the
 * launching intent, checks both, and puts a FeeAdjustmentsFragment into the content frame under a
 * toolbar with an up button. The intent extras are read as Serializable values and turned into
 * strings. onCreate throws if they are missing or empty. The frame is replaced only when it does
 * not already hold a FeeAdjustmentsFragment.
 */
package com.torlerex.library.tsprofileview.activities

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calsatro.feemanager.fragments.FeeAdjustmentsFragment
import com.torlerex.library.tsprofileview.R
import com.torlerex.library.tsprofileview.R.id as Id
import com.torlerex.library.tsprofileview.databinding.ActivityFeesBinding

class FeesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeesBinding
    /**
     * Whatever the fragment manager already holds in the content frame, looked up in onCreate;
     * after recreation this is the restored fragment.
     */
    private var existingFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.fees_title)
        supportActionBar?.setHomeButtonEnabled(true)

        existingFragment = supportFragmentManager.findFragmentById(Id.content_frame)

        val bundle = intent.extras
        // A launch with no extras at all fails here, before the individual values are checked.
        bundle ?: throw UnsupportedOperationException("vendorId and Token needs to pass in intent")
        val vendorId = bundle.getSerializable("vendorId")
        val token = bundle.getSerializable("token")

        // Both values must be non-null and have non-empty text; a token of only spaces passes this
        // check and is trimmed later.
        if (token != null && token.toString()
                .isNotEmpty() && vendorId != null && vendorId.toString().isNotEmpty()
        ) {
            loadFeeAdjustmentsFragment(existingFragment, vendorId.toString(), token.toString())
        } else {
            throw UnsupportedOperationException("token and vendorId cannot be null or empty")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadFeeAdjustmentsFragment(
        existingFragment: Fragment?,
        vendorId: String,
        token: String
    ) {
        try {
            val fragment: Fragment =
                FeeAdjustmentsFragment.newInstance(token.trim(), vendorId)

            // Skipping the replace when the frame already holds a FeeAdjustmentsFragment keeps the
            // restored instance and its state instead of stacking a new one.
            if (existingFragment == null || existingFragment.javaClass != FeeAdjustmentsFragment::class.java) {
                supportFragmentManager.beginTransaction()
                    .replace(Id.content_frame, fragment)
                    .commit()
            }
        } catch (err: UnsupportedOperationException) {
            Toast.makeText(this, err.message, Toast.LENGTH_LONG).show()
        }
        title = getString(R.string.fees_title)
    }
}
