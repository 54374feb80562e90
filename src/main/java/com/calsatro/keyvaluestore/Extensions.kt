/*
 * Runs block on a new editor, given as receiver and argument, then applies.
 */
package com.calsatro.keyvaluestore

import android.content.SharedPreferences

fun SharedPreferences.editAndApply(block: SharedPreferences.Editor.(SharedPreferences.Editor) -> SharedPreferences.Editor) {
    this.edit().let { it.block(it) }.apply()
}
