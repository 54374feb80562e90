/*
 * Hosts the schedule screen as a two-page pager under a sliding tab strip. One page holds
 * appraisals still to schedule and the other holds those already scheduled. The fragment tracks
 * the selected page so the search hint matches it, and it listens for "search" results on the
 * activity's fragment manager. A click locks paging and hides the tabs, a typed query filters the
 * current page's list, and closing clears the filter and restores paging. Its own binding is
 * inflated in onCreateView and cleared in onDestroyView.
 */
package com.calsatro.appraisalmobile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.adapters.ScheduledAppraisalsAdapter
import com.calsatro.appraisalmobile.adapters.UnscheduledAppraisalsAdapter
import com.calsatro.appraisalmobile.databinding.FragmentBaseScheduleBinding
import com.calsatro.appraisalmobile.helpers.ScheduleFragmentPagerAdapter
import com.calsatro.appraisalmobile.helpers.tablayout.SlidingTabLayout
import com.calsatro.appraisalmobile.ui.baseutils.fragments.BaseOrderSearchFragment
import com.torlerex.libraries.datamodel.UserDataModel

/**
 * Page indexes in the pager. They must match the order of the tabs list built in setupViewPager.
 */
private const val UNSCHEDULED_QUEUE = 0
private const val SCHEDULED_QUEUE = 1

class BaseScheduleFragment : BaseOrderSearchFragment<FragmentBaseScheduleBinding>(),
    SlidingTabLayout.setSearchHintInterface,
    FragmentResultListener {

    /**
     * Set in onCreateView and nulled in onDestroyView. The binding getter throws outside that
     * span.
     */
    private var _binding: FragmentBaseScheduleBinding? = null


    private val binding get() = _binding!!

    private var readMessages = 0
    private var tabs = listOf<String>()
    /**
     * Current pager page, updated by the page listener and used by searchQueryResults to pick
     * which list to filter. It starts at 0, the unscheduled page.
     */
    private var selectedIndex: Int = 0
    private var userData: UserDataModel? = null

    override val fragmentView: Int get() {
        return R.layout.fragment_base_schedule
    }

    override val isBottomNavVisible: Boolean get() {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userData = TSAppSingleton.getUserInfoObject()
        readMessages = 0
        setupViewPager()
        setupSearchView()

        // The listener is registered with the view lifecycle owner, so it is removed when the view
        // is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "search",
            viewLifecycleOwner, this
        )
    }

    private fun setupSearchView() {
        setHasOptionsMenu(true)
        // The hint starts with the unscheduled text to match the pager's first page.
        setSearchHint(getString(R.string.unscheduled_appraisals))
    }

    private fun setupViewPager() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedIndex = position
                // Any position other than the two queues leaves the hint unchanged.
                when (position) {
                    UNSCHEDULED_QUEUE -> {
                        setSearchHint(getString(R.string.unscheduled_appraisals))

                    }
                    SCHEDULED_QUEUE -> {
                        setSearchHint(getString(R.string.scheduled_appraisals))

                    }

                }


            }
        })

        // This order decides which page is index 0 and which is index 1.
        tabs = listOf(
            getString(R.string.schedule_now),
            getString(R.string.scheduled),
        )

        // The child fragment manager is used so the page fragments belong to this fragment.
        binding.viewPager.adapter =
            ScheduleFragmentPagerAdapter(childFragmentManager, tabs)
        binding.slidingTabs.setViewPager(binding.viewPager)
        binding.slidingTabs.setListener(this)
    }


    override fun setHint(hint: String) {

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBaseScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // bottomNavListener comes from the base class and may be null, in which case the call is
        // skipped.
        bottomNavListener?.addBottomNav()
        requireActivity().title = getString(R.string.schedule)
        // This runs on every resume, so the temporary schedule list is dropped each time the
        // screen returns.
        TSAppSingleton.clearTemporaryScheduleList()
    }

    private fun closeSearchView() {
        // An empty query makes the current page's adapter drop its filter before paging and tabs
        // come back.
        searchQueryResults("")
        binding.viewPager.setPagingEnabled(true)
        binding.slidingTabs.visibility = View.VISIBLE
    }

    private fun searchQueryResults(queryStr: String) {

        // The page's list is found by id, starting from the root view of the pager child at
        // selectedIndex.
        val fragmentRoot =
            binding.viewPager.getChildAt(selectedIndex).rootView
        when (selectedIndex) {

            UNSCHEDULED_QUEUE -> {
                val adapter = (fragmentRoot
                    .findViewById<View>(R.id.rvUnscheduledList) as RecyclerView)
                    .adapter as UnscheduledAppraisalsAdapter?
                if (queryStr != "") {
                    adapter!!.filter(queryStr)
                } else {
                    adapter!!.filter("")
                }
            }
            SCHEDULED_QUEUE -> {
                val adapter = (fragmentRoot
                    .findViewById<View>(R.id.scheduledAppraisalsListView) as RecyclerView)
                    .adapter as ScheduledAppraisalsAdapter?
                if (queryStr != "") adapter!!.filter(queryStr)
                else adapter!!.filter("")
            }

        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {

        // The action is read from "search_bundle_key". Missing or unknown values are ignored.
        when (result.getString("search_bundle_key")) {
            "search_clicked" -> {
                // While searching, paging is locked and the tabs are hidden, so the query keeps
                // applying to one page.
                binding.viewPager.setPagingEnabled(false)
                binding.slidingTabs.visibility = View.GONE
            }

            "on_searching" -> {
                // A missing query string is ignored.
                result.getString("search_query")?.let { searchQueryResults(it) }
            }

            "search_closed" -> {
                closeSearchView()
            }
        }


    }


}
