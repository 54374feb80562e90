package com.calsatro.appraisalmobile.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.calsatro.appraisalmobile.R
import com.calsatro.appraisalmobile.TSAppSingleton
import com.calsatro.appraisalmobile.databinding.ActivityFaqBinding
import com.calsatro.appraisalmobile.databinding.FaqListGroupBinding
import com.calsatro.appraisalmobile.databinding.FaqListItemBinding
import com.calsatro.appraisalmobile.helpers.ClientConstants
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig
import com.calsatro.appraisalmobile.helpers.logError
import org.json.JSONArray
import org.json.JSONException

/**
 * Frequently asked questions, loaded from GET /MyAppraisals/Faq as a JSON array of
 * {"Question", "Answer"}; each question expands to its answer.
 */
class FAQActivity : BaseActionBarActivity() {

    private lateinit var binding: ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.faq)
        binding.emptyLayout.setOnClickListener { loadFaq() }
        loadFaq()
    }

    private fun loadFaq() {
        binding.emptyLayout.showLoading()
        val request = StringRequest(
            Request.Method.GET,
            AppConfig.getBasePath() + ClientConstants.URLs.GET_FAQ,
            { response ->
                try {
                    val items = JSONArray(response)
                    val faq = (0 until items.length()).map {
                        val item = items.getJSONObject(it)
                        item.optString("Question") to item.optString("Answer")
                    }
                    binding.faqListView.setAdapter(FaqAdapter(faq))
                    binding.emptyLayout.showContent()
                } catch (e: JSONException) {
                    logError(e.message, null)
                    showError(getString(R.string.error_has_occurred))
                }
            },
            { error ->
                showError(
                    TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, this)?.message
                        ?: getString(R.string.error_has_occurred)
                )
            },
        )
        com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(request)
    }

    private fun showError(message: String) {
        binding.emptyLayout.bananaPeelMessage = message
        binding.emptyLayout.bananaPeelImage = R.drawable.ic_warning
        binding.emptyLayout.setBananaPeelImageColor(this, R.color.PrimaryBlue)
        binding.emptyLayout.showBananaPeel()
    }

    private class FaqAdapter(private val faq: List<Pair<String, String>>) : BaseExpandableListAdapter() {
        override fun getGroupCount() = faq.size
        override fun getChildrenCount(groupPosition: Int) = 1
        override fun getGroup(groupPosition: Int) = faq[groupPosition].first
        override fun getChild(groupPosition: Int, childPosition: Int) = faq[groupPosition].second
        override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
        override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
        override fun hasStableIds() = false
        override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
            val group = if (convertView == null) {
                FaqListGroupBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
            } else {
                FaqListGroupBinding.bind(convertView)
            }
            group.lblListHeader.text = getGroup(groupPosition)
            group.imageGroupIndicator.rotation = if (isExpanded) 180f else 0f
            return group.root
        }

        override fun getChildView(
            groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup,
        ): View {
            val item = if (convertView == null) {
                FaqListItemBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
            } else {
                FaqListItemBinding.bind(convertView)
            }
            item.lblListItem.text = getChild(groupPosition, childPosition)
            return item.root
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
