/*
 * Builds a PerformanceListPresenter from the stored view and nullable token, giving each presenter
 * it builds its own new Gson instance.
 */
package com.torlerex.library.tsprofileview.modules

import com.google.gson.Gson
import com.torlerex.library.tsprofileview.presenter.PerformanceListPresenter

class TSPerformanceListModule constructor(val view: PerformanceListPresenter.PerformanceListView, val token: String?) {

    fun performanceListPresenter(): PerformanceListPresenter {
        return PerformanceListPresenter(view, token, Gson())
    }

}
