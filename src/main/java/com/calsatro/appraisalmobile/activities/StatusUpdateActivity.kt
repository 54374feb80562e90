/*
 * Shows the status updates for one order in two tabs, received and sent, and lets the user start
 * writing a new update. onCreate reads the order context from the launching intent into fields. It
 * then builds a pager adapter for the order id and links the tabs and pages both ways.
 * openComposeMessageActivity later passes those same fields on to AddStatusUpdateActivity. A
 * result with request code 1 refreshes the adapter. Back navigation after a notification launch
 * opens DetailsActivity instead of simply closing.
 */
package com.calsatro.appraisalmobile.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.adapters.MessagesPagerAdapter
import com.calsatro.appraisalmobile.databinding.ActivityStatusUpdatesBinding
import com.calsatro.appraisalmobile.features.addstatusupdate.presentation.activity.AddStatusUpdateActivity
import com.calsatro.appraisalmobile.fragments.GeneralMessageFragment
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.google.android.material.tabs.TabLayout

/**
 * Messages Activity that holds the TabLayout to display Sent and Inbox messages.
 */
class StatusUpdateActivity: BaseActionBarActivity(),
    GeneralMessageFragment.MessageInteracts {
    //~ Fields .........................................................................................................
    private lateinit var adapter: MessagesPagerAdapter
    /**
     * Order id from the "mOrderId" extra, 0 when absent. It goes to the pager adapter, to the
     * compose screen, and as a string to DetailsActivity when going back from a notification.
     */
    private var mOrderId: Int = 0
    private var mAppraisalVendorServiceId: Int = 0
    private var mCurrentHoldsList: ArrayList<String>? = null
    /**
     * Comes from the "from_notification" extra and decides in onBackPressed whether
     * DetailsActivity is opened or the normal back behaviour runs.
     */
    private var isFromNotification: Boolean = false

    private lateinit var binding: ActivityStatusUpdatesBinding
    /**
     * Assigned only in the extras branch of onCreate, with the default constant from
     * StatusUpdateActivityKt used when the extra is missing.
     */
    private lateinit var productTypeCode: String
    private lateinit var orderConfirmationDate: String

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatusUpdatesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //get Intent Extras
        val intent = intent
        // The tabs and the adapter are built only when extras exist; otherwise an error alert is
        // shown and the activity finishes.
        if (null != intent && null != intent.extras) {
            isFromNotification = intent.getBooleanExtra("from_notification", false)

            mOrderId = intent.getIntExtra("mOrderId", 0)
            mAppraisalVendorServiceId = intent.extras!!.getInt("mAppraisalVendorServiceId", 0)
            productTypeCode = intent.extras?.getString("productTypeCode") ?: PRODUCT_TYPE_CODE
            orderConfirmationDate = intent.extras?.getString("orderConfirmationDate") ?: ORDER_CONFIRMATION_DATE

            // adding the tabs to the TabLayout
            binding.content.detailsTabLayout.background = ContextCompat.getDrawable(this, R.color.white)
            // Tab order is page order: the listener below sets the pager item to the tab position,
            // so tab 0 must match adapter page 0 and tab 1 page 1.
            binding.content.detailsTabLayout.addTab(binding.content.detailsTabLayout.newTab().setText(R.string.updates_from_calsatro))
            binding.content.detailsTabLayout.addTab(binding.content.detailsTabLayout.newTab().setText(R.string.updates_sent))

            adapter = MessagesPagerAdapter(
                supportFragmentManager,
                mOrderId
            )

            binding.content.detailsViewPager.adapter = adapter

            // Moves the tab indicator when the user swipes between pages; the tab-selected
            // listener handles the opposite direction, from tab tap to page.
            binding.content.detailsViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.content.detailsTabLayout))

            binding.content.detailsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.content.detailsViewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })

        } else {
            GuiUtils.showAlertBoxAndFinish(this, this.getResources().getString(R.string.error_message))
        }
    }


    /**
     * Stores the holds passed from the fragment.
     */
    override fun getHolds(holdList: List<String>) {
        // Called by a fragment through GeneralMessageFragment.MessageInteracts; the list is kept
        // as an ArrayList.
        mCurrentHoldsList = holdList as ArrayList<String>
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.messaging, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * {@inheritDoc}
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only request code 1 is acted on, and both OK and canceled results refresh the adapter so
        // the message lists show current data.
        if (requestCode == 1) {
            when (resultCode) {
                RESULT_OK -> {
                    adapter.refresh()
                }
                RESULT_CANCELED -> {
                    logNavigation(
                        StatusUpdateActivity::
                        class.simpleName, "BackNavigationResultCanceled"
                    )
                    // Passes a canceled result, with an empty intent, back to whatever started
                    // this activity.
                    setResult(RESULT_CANCELED, Intent())
                    adapter.refresh()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * {@inheritDoc}
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_create_new_message -> {
                openComposeMessageActivity()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    /**
     * {@inheritDoc}
     */
    override fun onBackPressed() {
        // After a notification launch the details screen is opened explicitly, with the order id
        // as a string under "orderdetailidfromgcm", and this activity then finishes.
        if (isFromNotification) {
            logNavigation(
                StatusUpdateActivity::
                class.simpleName, DetailsActivity::
                class.simpleName
            )
            startActivity(
                Intent(this, DetailsActivity::class.java).putExtra(
                    "orderdetailidfromgcm",
                    mOrderId.toString()
                )
            )
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Closes any open dialogs before the activity goes away.
        GuiUtils.closeOpenDialogsDuringDestroy()
        super.onDestroy()
    }

    private fun openComposeMessageActivity() {
        logNavigation(
            StatusUpdateActivity::
            class.simpleName, AddStatusUpdateActivity::
            class.simpleName
        )
        val addStatusUpdateActivity = Intent(this, AddStatusUpdateActivity::
        class.java)
        // These extra keys match the ones read in onCreate, so the compose screen gets the same
        // order context this screen received.
        addStatusUpdateActivity.putExtra("mOrderId", mOrderId)
        addStatusUpdateActivity.putExtra("productTypeCode", productTypeCode)
        addStatusUpdateActivity.putExtra("orderConfirmationDate", orderConfirmationDate)
        addStatusUpdateActivity.putExtra("mAppraisalVendorServiceId", mAppraisalVendorServiceId)
        startActivity(addStatusUpdateActivity)
    }

    companion object {
        const val SCREEN_CODE = 2
    }

}
