/*
 * Base fragment that inflates a data-binding layout and, each time its view is created, tells the
 * host activity how to set up its bars. onAttach keeps the activity as a BottomNavListener and
 * TopAppBarListener when it implements them. onCreateView then applies one flag,
 * isBottomNavVisible, to both: a visible bottom bar goes with no back button, and a hidden bar
 * goes with a back button. A host that implements neither interface is left untouched.
 */
package com.calsatro.appraisalmobile.ui.baseutils.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calsatro.appraisalmobile.interfaces.BottomNavListener
import com.calsatro.appraisalmobile.interfaces.TopAppBarListener

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    lateinit var viewBinding: T
        private set
    abstract val fragmentView: Int
    abstract val isBottomNavVisible: Boolean
    protected var bottomNavListener: BottomNavListener? = null
    private var topAppBarListener: TopAppBarListener? = null

    private fun setBottomNavVisibility(listener: BottomNavListener) {
        if (isBottomNavVisible) {
            listener.addBottomNav()
        } else {
            listener.removeBottomNav()
        }
    }

    private fun setTopAppBarVisibility(listener: TopAppBarListener) {
        // The same bottom-bar flag drives the back button, with the opposite result.
        if (isBottomNavVisible) {
            listener.removeBackButton()
        } else {
            listener.addBackButton()
        }
    }

    protected fun navigateToNextScreen(navigationId: Int) {
        findNavController().navigate(navigationId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomNavListener) {
            bottomNavListener = context
        }
        if (context is TopAppBarListener) {
            topAppBarListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        viewBinding = DataBindingUtil.inflate(inflater, fragmentView, container, false)

        topAppBarListener?.let { setTopAppBarVisibility(it) }
        bottomNavListener?.let { setBottomNavVisibility(it) }

        return viewBinding.root
    }

    /**
     * Starts the given activity class from the host activity; requireActivity throws if the
     * fragment is not attached.
     */
    internal fun openNewActivity(activity: Class<*>) {
        startActivity(Intent(requireActivity(), activity))
    }
}
