/*
 * String keys and state values shared by the search fragment-result messages, with a fixed JVM
 * facade class name.
 */
@file:JvmName("BaseOrderSearchFragmentKt")

package com.calsatro.appraisalmobile.ui.baseutils.fragments

const val SEARCH_BUNDLE_KEY = "search_bundle_key"

const val SEARCH_CLOSED = "search_closed"

const val SEARCH_CLICKED = "search_clicked"

const val SEARCH_QUERY = "search_query"

const val ON_SEARCHING = "on_searching"

const val SEARCH_REQUEST_KEY = "search"
