/*
 * Keeps a profile view interactor and builds a ProfilePresenter around it; unlike the sibling
 * modules, it takes no token.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IProfilePresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IProfileViewInteractor;
import com.torlerex.library.tsprofileview.presenter.ProfilePresenter;

public class TSProfileModule {

    private IProfileViewInteractor profileViewInteractor;

    public TSProfileModule(IProfileViewInteractor profileViewInteractor) {
        this.profileViewInteractor = profileViewInteractor;
    }

    /**
     * Creates a new presenter on every call, each bound to the same view interactor.
     */
    IProfilePresenterInteractor providesProfilePresenter() {
        return new ProfilePresenter(profileViewInteractor);
    }


}
