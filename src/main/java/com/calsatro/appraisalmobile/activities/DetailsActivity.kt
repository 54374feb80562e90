/*
 * Shows job details as swipeable pages and keeps a "position/size" counter in the action bar in
 * step with the page shown. onCreate reads the intent extras and checks whether the user is logged
 * out. If not, setupFragments fills the shared TSAppSingleton.fragments list and
 * DetailsPagerAdapter pages through that same list. setupPager then keeps the counter current, and
 * the refresh button rebuilds the pages. Back handling depends on whether an orderdetailidfromgcm
 * id was passed, and read-message counts returned by child screens are gathered into this
 * activity's own result intent.
 */
package com.calsatro.appraisalmobile.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.databinding.ActivityPageViewBinding
import com.calsatro.appraisalmobile.features.auth.ui.AuthActivity
import com.calsatro.appraisalmobile.fragments.DetailsFragment
import com.calsatro.appraisalmobile.helpers.CustomViewPager2
import com.calsatro.appraisalmobile.helpers.GuiUtils
import com.calsatro.appraisalmobile.helpers.logNavigation
import com.calsatro.appraisalmobile.helpers.removeNotification
import com.dynatrace.android.callback.Callback

class DetailsActivity : BaseActionBarActivity() {

    private lateinit var binding : ActivityPageViewBinding
    private var pager: CustomViewPager2? = null
    /**
     * Order IDs reported by child results in onActivityResult; handed back to the caller as the
     * "orderIDList" extra.
     */
    private var orderIDList: ArrayList<Int>? = null
    /**
     * Running total of "readMessages" summed across all OK results with request code 2.
     */
    private var readMessages = 0
    private var view: View? = null

    /**
     * Page index from the "position" extra. onPageScrolled updates it only when size is non-zero,
     * and setOnClickRefreshFragment returns the pager to it.
     */
    private var currentPosition = 0
    /**
     * Total job count from the "size" extra; 0 leaves the counter text empty.
     */
    private var size = 0
    /**
     * When non-null, back goes to MasterActivity instead of the previous screen, and the counter
     * view is hidden.
     */
    private var orderIdFromNotification: String? = null
    private var btnJobDetailRefreshButton: Button? = null

  /**
   * Read from the "BROKEN_BY_ZIPCODE" extra and passed only to DetailsFragment.newInstance.
   */
  private var brokenOutByZip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance with saved state builds no pager and calls onBackPressed at once,
        // so binding stays uninitialized on that path.
        if (savedInstanceState != null) {
            onBackPressed()
        } else {
            binding = ActivityPageViewBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setSupportActionBar(findViewById(R.id.toolbar))

            currentPosition = intent.getIntExtra("position", 0)
            size = intent.getIntExtra("size", 0)
            orderIdFromNotification = intent.getStringExtra("orderdetailidfromgcm")

            removeNotificationFromActionButton()

            // The alert appears only when "has_error" is present and true.
            if (intent.hasExtra("has_error") && intent.getBooleanExtra("has_error", false)) {
                GuiUtils.showAlertBox(this, intent.getStringExtra("error_message"))
            }

            if(intent.hasExtra("BROKEN_BY_ZIPCODE"))
                brokenOutByZip = intent.getBooleanExtra("BROKEN_BY_ZIPCODE", false)

            //Keeps count of how many new messages have been viewed
            readMessages = 0
            //keeps all of the orders that had messages.
            orderIDList = ArrayList()

            //Verify Invalid User Login
            TSAppSingleton.invalidUserLoginVerification()

            //checks if user has been logged out or not
            binding.dashboardLayout.showContent()
            // On the logged-out path the tokens are removed, a logout broadcast is sent and
            // AuthActivity is started with CLEAR_TOP; no pager is built.
            if (TSAppSingleton.isUserLoggedOut()) {

                TSAppSingleton.removeTokenObjectAndUserObject(this)

                logNavigation(DetailsActivity::class.simpleName, AuthActivity::class.simpleName)
                val intent = Intent(this, AuthActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                TSAppSingleton.broadcastEventForLogout(this)
                startActivity(intent)
            } else {
                pager = findViewById(R.id.viewpager)
                val context = LayoutInflater.from(this)
                // Inflated without a parent because it becomes the action bar's custom view,
                // holding the counter, the titleJob view and the refresh button.
                view = context.inflate(R.layout.total_jobs, null)
                // Looked up before setupFragments, which sets its click listener or hides it.
                btnJobDetailRefreshButton = view?.findViewById<View>(R.id.jobDetailRefreshButton) as Button?

                setupFragments()
                // Built after setupFragments so that it wraps the already filled singleton list,
                // which it keeps by reference rather than copying.
                val adapter = DetailsPagerAdapter(supportFragmentManager, TSAppSingleton.fragments)

                pager?.setAdapter(adapter)
                // Set after the adapter is attached; for example a "position" of 3 opens the
                // fourth fragment.
                pager?.currentItem = currentPosition
                pager?.offscreenPageLimit = 0

                val actionBar = supportActionBar

                actionBar?.setDisplayHomeAsUpEnabled(true)
                actionBar?.setDisplayShowTitleEnabled(false)
                actionBar?.setDisplayShowCustomEnabled(true)
                val params = ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL)
                actionBar?.setCustomView(view, params)

                // The counter text is written only by the listener that this registers.
                setupPager()

                // Tapping the title acts like the up button.
                view?.findViewById<View>(R.id.titleJob)
                        ?.setOnClickListener {
                            view -> instrumentedOnCreate0(this, view)
                        }
            }
        }
    }

    /**
     * Used by the up button and the title tap. In the notification case it starts MasterActivity
     * but, unlike onBackPressed, does not finish this activity.
     */
    private fun handleBackPressed() {
        if (orderIdFromNotification == null) {
            onBackPressed()
        } else {
            logNavigation(DetailsActivity::class.simpleName, MasterActivity::class.simpleName)
            startActivity(Intent(this, MasterActivity::class.java))
        }
    }

    /**
     * Without a notification id, RESULT_CANCELED is set only when DetailsFragment.messagesOpened
     * is false, so a RESULT_OK set in onActivityResult is otherwise kept.
     */
    override fun onBackPressed() {
        if (orderIdFromNotification == null) {
            if (!DetailsFragment.messagesOpened) {
                setResult(Activity.RESULT_CANCELED, intent)
            }
            super.onBackPressed()
        } else {
            logNavigation(DetailsActivity::class.simpleName, MasterActivity::class.simpleName)
            startActivity(Intent(this, MasterActivity::class.java))
            finish()
        }
    }

    private fun removeNotificationFromActionButton() {
        // A notification id of 0 is treated the same as no id.
        if (intent.hasExtra("notification_id") && intent.getIntExtra("notification_id", 0) != 0) {
            removeNotification(this, intent.getIntExtra("notification_id", 0))
        }
    }


    /**
     * Counts a result when either the request code or the "requestCode" extra in data is 2 and the
     * result is OK. For example, results carrying 1 and then 3 read messages give a readMessages
     * total of 4 and two entries in orderIDList, and a missing orderID adds 0. Both values are
     * then copied onto this activity's intent, which is set as its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val sentCode = data.getIntExtra("requestCode", 0)
            if ((requestCode == 2 || sentCode == 2) && resultCode == Activity.RESULT_OK) {
                readMessages = readMessages + data.getIntExtra("readMessages", 0)
                orderIDList?.add(data.getIntExtra("orderID", 0))

                intent.putExtra("readMessages", readMessages)
                intent.putExtra("orderIDList", orderIDList)

                setResult(Activity.RESULT_OK, intent)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The enter and exit callbacks bracket the handler, and finally makes sure exit runs on
        // both returns.
        Callback.onOptionsItemSelected_enter(item)
        try {
            if (item.itemId == android.R.id.home) {
                handleBackPressed()
                return true
            }
            return super.onOptionsItemSelected(item)
        } finally {
            Callback.onOptionsItemSelected_exit()
        }
    }

    @Suppress("DEPRECATION")
    private inner class DetailsPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>?): FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return (fragments ?: ArrayList()).size
        }

        override fun getItemPosition(any: Any): Int {
            // Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page,
            // which is how the refresh button reloads them.
            return POSITION_NONE
        }

        override fun getItem(position: Int): Fragment {
            // Returns the existing instance from the list rather than creating a new fragment.
            return (fragments ?: ArrayList())[position]
        }
    }

    private fun setupFragments() {
        // Cleared first so that fragments from an earlier DetailsActivity do not remain in the
        // shared list.
        TSAppSingleton.fragments.clear()

        val assignmentType = intent.getStringExtra("assignmentType")
        val propertyAddress = intent.getStringExtra("whichfragment")
        // With an "assignmentType" extra, a single page is built from the extras; otherwise
        // TSAppSingleton.getFragments supplies the pages, keyed by "whichfragment" and the
        // notification order id.
        if (assignmentType != null) {
            val orderId = intent.getIntExtra("orderId", 0)
            // The fee defaults to -1.0 when the extra is absent.
            val fee = intent.getDoubleExtra("feeOrPoints", -1f.toDouble())
            val dueDate = intent.getStringExtra("reportDueDate")
            val instructions = intent.getStringExtra("instructions")
            val projectedCompletionDate = intent.getStringExtra("projectedCompletionDate")
            TSAppSingleton.fragments.add(
                DetailsFragment.newInstance(
                    orderId,
                    true,
                    assignmentType,
                    instructions,
                    projectedCompletionDate,
                    fee,
                    dueDate,
                    brokenOutByZip
                )
            )
        } else {
            val fragments =  TSAppSingleton.getFragments(propertyAddress, orderIdFromNotification)
            TSAppSingleton.fragments.addAll(fragments)
        }

        // The comparison ignores case, so "newopportunities" also hides the refresh button. Any
        // other value, null included, wires the button to refresh the pages.
        if (!TextUtils.isEmpty(propertyAddress) && propertyAddress.equals("NewOpportunities", true)) {
            setRefreshButtonVisible(false)
        } else {
            btnJobDetailRefreshButton?.setOnClickListener {
                view -> instrumentedSetupFragments0(this, view)
            }
        }
    }


    /**
     * Assigning the same adapter again makes the pager rebuild its pages, after which the saved
     * page is restored.
     */
    fun setOnClickRefreshFragment() {
        val adapter = pager?.adapter as FragmentStatePagerAdapter?
        pager?.adapter = adapter
        pager?.currentItem = currentPosition
    }

    fun setRefreshButtonVisible(isVisible: Boolean) {
        // GONE also frees the space the button took in the action bar view.
        btnJobDetailRefreshButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Handles the refresh button; notifyDataSetChanged together with POSITION_NONE recreates all
     * pages.
     */
    private fun instrumentedSetupFragments0(
        activity: DetailsActivity,
        view: View?,
    ) {
        Callback.onClick_enter(view)
        try {
            val adapter = activity.pager?.adapter
            adapter?.notifyDataSetChanged()
        } finally {
            Callback.onClick_exit()
        }
    }

    private fun setupPager() {
        pager?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                var statement = ""
                // Builds the counter from the page number plus one, the slash string and the size;
                // for example, position 2 with size 5 gives 3, then slash, then 5.
                if (size != 0) {
                    val jobsStringBuilder = StringBuilder()
                    jobsStringBuilder.append(position + 1)
                    jobsStringBuilder.append(getString(R.string.slash))
                    jobsStringBuilder.append(size)
                    statement = jobsStringBuilder.toString()
                    currentPosition = position
                }
                val countTotal = view?.findViewById<TextView>(R.id.totalJobTextView)
                // In the notification case the counter is hidden and only the action bar title
                // gets the text.
                if (orderIdFromNotification == null) {
                    countTotal?.text = statement
                } else {
                    countTotal?.visibility = View.GONE
                }
                supportActionBar!!.setCustomView(view)
                supportActionBar!!.title = statement
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Paging is turned off while the pager settles (2, SCROLL_STATE_SETTLING) and back
                // on when it is idle (0, SCROLL_STATE_IDLE). Dragging leaves the setting
                // unchanged.
                when (state) {
                    2 -> pager?.isPagingEnabled = false

                    0 -> pager?.isPagingEnabled = true
                }
            }

            override fun onPageSelected(position: Int) {
                Callback.onPageSelected_enter(position)
                try {
                    // Same text as onPageScrolled, but this path does not update currentPosition.
                    val statement = if (size != 0) {
                        val jobsStringBuilder = StringBuilder()
                        jobsStringBuilder.append(position + 1)
                        jobsStringBuilder.append(getString(R.string.slash))
                        jobsStringBuilder.append(size)
                        jobsStringBuilder.toString()
                    } else {
                        ""
                    }
                    val countTotal = view?.findViewById<TextView>(R.id.totalJobTextView)
                    if (orderIdFromNotification == null) {
                        countTotal?.text = statement
                    } else {
                        countTotal?.visibility = View.GONE
                    }
                    supportActionBar?.setCustomView(view)
                    supportActionBar?.title = statement
                } finally {
                    Callback.onPageSelected_exit()
                }
            }
        })
    }

    /**
     * Handles the title tap by running the same back logic as the up button.
     */
    private fun instrumentedOnCreate0(
        activity: DetailsActivity,
        view: View?,
    ) {
        Callback.onClick_enter(view)
        try {
            activity.handleBackPressed()
        } finally {
            Callback.onClick_exit()
        }
    }

}
