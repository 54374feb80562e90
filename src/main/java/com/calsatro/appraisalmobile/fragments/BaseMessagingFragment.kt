/*
 * Base for fragments that a host can ask to redraw their content through refreshView.
 */
package com.calsatro.appraisalmobile.fragments

import androidx.fragment.app.Fragment

abstract class BaseMessagingFragment : Fragment() {
    abstract fun refreshView()

}
