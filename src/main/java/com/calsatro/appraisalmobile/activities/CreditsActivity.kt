/*
 * Shows the credited libraries in a list: titles and links come from two parallel string arrays
 * that CreditsAdapter pairs by position, under a toolbar with an up button.
 */
package com.calsatro.appraisalmobile.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.adapters.CreditsAdapter
import com.calsatro.appraisalmobile.databinding.ActivityCreditsBinding
import com.dynatrace.android.callback.Callback

class CreditsActivity : BaseActionBarActivity() {
    private lateinit var binding: ActivityCreditsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.credits))
    }

    private fun setupRecyclerView() {
        // The two arrays are matched by index, so an entry added to one needs its partner at the
        // same position in the other.
        val creditsTitles: Array<String> = resources.getStringArray(R.array.credits_libraries_titles)
        val creditsUrls: Array<String> = resources.getStringArray(R.array.credits_libraries_urls)

        // Initialize LayoutManager and adapter
        val layoutManager = LinearLayoutManager(this)
        binding.creditsRecyclerView.layoutManager = layoutManager
        val creditsAdapter = CreditsAdapter(this, creditsTitles, creditsUrls)
        binding.creditsRecyclerView.adapter = creditsAdapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Brackets the handler with the Callback enter and exit calls; finally runs the exit call
        // after either return.
        Callback.onOptionsItemSelected_enter(item)
        try {
            val id: Int = item.itemId
            if (id == android.R.id.home) {
                onBackPressed()
                return true
            }
            return super.onOptionsItemSelected(item)
        } finally {
            Callback.onOptionsItemSelected_exit()
        }
    }
}
