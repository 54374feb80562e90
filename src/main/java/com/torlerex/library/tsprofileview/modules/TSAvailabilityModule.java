/*
 * Keeps an availability view interactor and a token passed in by the caller, and builds an
 * AvailabilityPresenter from them when asked.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.AvailabilityPresenter;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityPresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityViewInteractor;

public class TSAvailabilityModule {

    private IAvailabilityViewInteractor availabilityViewInteractor;
    private String token;

    public TSAvailabilityModule(IAvailabilityViewInteractor availabilityViewInteractor, String token) {
        this.availabilityViewInteractor = availabilityViewInteractor;
        this.token = token;
    }

    /**
     * Package-private so the factory in this package can call it; it creates a fresh presenter
     * each time.
     */
    IAvailabilityPresenterInteractor providesAvailabilityPresenter() {
        return new AvailabilityPresenter(availabilityViewInteractor, token);
    }
}
