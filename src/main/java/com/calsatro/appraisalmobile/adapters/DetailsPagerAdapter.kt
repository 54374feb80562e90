/*
 * Supplies DetailsFragment pages to a pager. The page count is fixed at construction, and when
 * mWhichFragment is 1 each getItem call creates a new DetailsFragment that carries the shared
 * bundle.
 */
package com.calsatro.appraisalmobile.adapters

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calsatro.appraisalmobile.fragments.DetailsFragment

class DetailsPagerAdapter(
    fm: FragmentManager?,
    private val mFragmentCount: Int,
    private val mWhichFragment: Int,
    context: Context,
    private val mFragmentBundle: Bundle
) : FragmentPagerAdapter(fm!!) {
    private var mFragment: Fragment? = null

    override fun getCount(): Int {
        return mFragmentCount
    }

    /**
     * Every page receives the same bundle object. For any other mWhichFragment value, it returns
     * the fragment an earlier call built, and !! throws if none was built.
     */
    override fun getItem(position: Int): Fragment {
        if (mWhichFragment == 1) {
            mFragment = DetailsFragment()
            mFragment!!.arguments = mFragmentBundle
        }
        return mFragment!!
    }

}
