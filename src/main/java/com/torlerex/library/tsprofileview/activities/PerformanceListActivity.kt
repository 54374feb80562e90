/*
 * Lists an appraiser's performance by county. onCreate reads the token and vendor id from the
 * intent, lets a Dagger component inject a presenter built with the token, shows the progress bar,
 * and asks the presenter to load the vendor's report. The presenter answers through
 * PerformanceListView: getPerformanceResponse fills the day-volume header and the recycler, and
 * onError shows a non-cancelable dialog. Both callbacks hide the progress bar.
 */
package com.torlerex.library.tsprofileview.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlerex.libraries.tserrormanager.exception.TsErrorException
import com.torlerex.library.tsprofileview.R
import com.torlerex.library.tsprofileview.TSProfileSingleton
import com.torlerex.library.tsprofileview.adapters.PerformanceListAdapter
import com.torlerex.library.tsprofileview.components.DaggerTSPerformanceListComponent
import com.torlerex.library.tsprofileview.databinding.ActivityPerformanceCardBinding
import com.torlerex.library.tsprofileview.models.performance.AppraiserPerformanceDetailReport
import com.torlerex.library.tsprofileview.modules.TSPerformanceListModule
import com.torlerex.library.tsprofileview.presenter.PerformanceListPresenter
import javax.inject.Inject

class PerformanceListActivity : AppCompatActivity(),
    PerformanceListPresenter.PerformanceListView {

    private lateinit var binding: ActivityPerformanceCardBinding
    /**
     * Filled by the setter that the Dagger inject call uses; it stays null until inject runs in
     * onCreate.
     */
    @set:Inject
    var performanceListPresenter: PerformanceListPresenter? = null

    companion object {
        fun performanceListActivityFactory(context: Context, vendorId: String): Intent {
            return context.performanceListActivityIntent(vendorId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerformanceCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.performance_label)
        supportActionBar?.setHomeButtonEnabled(true)

        if (intent == null) {
            throw UnsupportedOperationException("Must pass a token and vendorId in the arguments.")
        }

        // The intent builder in this package sets only VENDOR_ID, so this token is non-null only
        // when the caller adds a TOKEN extra.
        val token = intent.getStringExtra(TOKEN)
        val vendorId = intent.getStringExtra(VENDOR_ID)

        // Injection must finish before the presenter is used below; the module is handed this view
        // and the token.
        DaggerTSPerformanceListComponent
            .builder()
            .tSPerformanceListModule(TSPerformanceListModule(this, token))
            .build()
            .inject(this)

        binding.performanceListProgress.visibility = View.VISIBLE
        // A missing vendor id is written into the query as the text "null".
        val url = "/api/v1/Profile/PerformanceDashboardDetailReport?vendorId=$vendorId"
        // The presenter is given the request path and request code 109, and onError receives a
        // request code. A presenter left null after injection ends the screen with an exception.
        performanceListPresenter?.getPerformances(url, 109)
            ?: throw UnsupportedOperationException("The presenter on PerformanceListActivity was null.")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun getPerformanceResponse(performances: AppraiserPerformanceDetailReport) {
        binding.performanceListProgress.visibility = View.GONE

        updateDayVolumeHeader(performances.daysForOrders)

        // The adapter is built only when the report carries a list; otherwise the recycler keeps
        // no adapter.
        val adapter =
            performances.appraiserPerformanceDetailReport?.let { PerformanceListAdapter(this, it) }

        adapter?.let {
            binding.performanceRecyclerView.adapter = adapter
            binding.performanceRecyclerView.layoutManager = LinearLayoutManager(this)
        }
    }

    /**
     * The header is changed only when the report supplies a value, so the layout's own text
     * remains when it is null.
     */
    private fun updateDayVolumeHeader(days: String?) {
        days?.let {
            binding.performanceListHeaderDayVolume.text = getString(R.string.day_volume_full, it)
        }
    }

    /**
     * The request code is not used; every error shows the same dialog, with the exception's
     * message and the profile library's application icon.
     */
    override fun onError(exception: TsErrorException, requestCode: Int) {
        binding.performanceListProgress.visibility = View.GONE
        AlertDialog
            .Builder(this)
            .setTitle(R.string.attention)
            .setCancelable(false)
            .setIcon(TSProfileSingleton.getTsProfileInstance().applicationIcon)
            .setMessage(exception.errorMessage)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

}
