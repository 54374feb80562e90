/*
 * Inflates a layout with this group's context but does not attach it.
 */
package com.torlerex.library.tsprofileview.helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)
