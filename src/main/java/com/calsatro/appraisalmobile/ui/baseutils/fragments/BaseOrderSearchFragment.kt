/*
 * Base fragment that adds a search action to the options menu and reports search state as fragment
 * results on the activity's fragment manager under SEARCH_REQUEST_KEY. Selecting the search item
 * sets up its SearchView, adds expand and collapse handling, and posts SEARCH_CLICKED. Each text
 * edit posts ON_SEARCHING with the trimmed query, and collapsing posts SEARCH_CLOSED. Code
 * registered for that key on the activity's fragment manager receives these bundles. Subclasses
 * need to call setSearchHint before the item expands, because the hint is read from a lateinit
 * field.
 */
package com.calsatro.appraisalmobile.ui.baseutils.fragments

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.calsatro.appraisalmobile.R

abstract class BaseOrderSearchFragment<T : ViewDataBinding> : BaseFragment<T>() {
    private lateinit var searchHint: String
    private lateinit var searchView: SearchView

    /**
     * Returning true from both callbacks lets the action view expand and collapse as normal.
     */
    private fun dismissSearchView(searchMenuItem: MenuItem) {
        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                searchView.queryHint = searchHint
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                requireActivity().supportFragmentManager.setFragmentResult(
                    SEARCH_REQUEST_KEY,
                    bundleOf(SEARCH_BUNDLE_KEY to SEARCH_CLOSED)
                )
                return true
            }
        })
    }

    private var searchViewText: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The trim drops leading and trailing spaces and control characters, so "  42 Main "
            // becomes "42 Main"; a query that trims to empty is still sent as "".
            val queryStr = s.toString().trim { it <= ' ' }
            searchQueryResults(queryStr)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(queryString: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
    }

    private fun searchConfig() {
        // Finds the SearchView's own child views by id to restyle the close and search icons and
        // the text field.
        val closeButton = searchView.findViewById<ImageView>(R.id.search_close_btn)
        closeButton.setImageResource(R.drawable.ic_close)
        val magIcon = searchView.findViewById<ImageView>(R.id.search_mag_icon)
        magIcon.setImageResource(R.drawable.ic_search)
        val search = searchView.findViewById<EditText>(R.id.search_src_text)
        search.imeOptions = EditorInfo.IME_ACTION_SEARCH
        search.setTextColor(Color.WHITE)
        search.setHintTextColor(ResourcesCompat.getColor(resources, R.color.SecondaryGrey, null))
        search.addTextChangedListener(searchViewText)
    }

    private fun searchQueryResults(queryStr: String) {
        // The isAdded check avoids requireActivity throwing when text changes arrive after the
        // fragment is detached.
        if (isAdded) {
            requireActivity().supportFragmentManager.setFragmentResult(
                SEARCH_REQUEST_KEY,
                bundleOf(SEARCH_BUNDLE_KEY to ON_SEARCHING, SEARCH_QUERY to queryStr)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        requireActivity().menuInflater.inflate(R.menu.list_pager, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                // The search item in list_pager has to declare a SearchView as its action view, or
                // this cast throws.
                searchView = item.actionView as SearchView
                searchConfig()
                dismissSearchView(item)
                requireActivity().supportFragmentManager.setFragmentResult(
                    SEARCH_REQUEST_KEY,
                    bundleOf(SEARCH_BUNDLE_KEY to SEARCH_CLICKED)
                )
            }
        }
        // Returns the superclass result, so this method does not report the search item as
        // consumed.
        return super.onOptionsItemSelected(item)
    }

    protected fun setSearchHint(hint: String) {
        searchHint = hint
    }
}
