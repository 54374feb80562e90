/*
 * Keeps an availability-tab view interactor and a token, and builds an AvailabilityTabPresenter
 * from them on each request.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.AvailabilityTabPresenter;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityTabViewInteractor;

public class TSAvailabilityTabModule {

    private IAvailabilityTabViewInteractor tabViewInteractor;
    private String token;

    public TSAvailabilityTabModule(IAvailabilityTabViewInteractor tabViewInteractor, String token) {
        this.tabViewInteractor = tabViewInteractor;
        this.token = token;
    }

    /**
     * Each call creates a new AvailabilityTabPresenter, returned typed as
     * IAvailabilityTabViewInteractor; the factory's type follows this return type.
     */
    IAvailabilityTabViewInteractor providesAvailabilityTabPresenter() {
        return new AvailabilityTabPresenter(tabViewInteractor, token);
    }
}
