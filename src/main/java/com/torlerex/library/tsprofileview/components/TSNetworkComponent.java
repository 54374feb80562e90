/*
 * Declares an injector for the library's presenters rather than its screens. It has one inject
 * overload for each of nine presenter types, from scorecard and profile to availability, documents
 * and appraisal schedules. It is annotated @Singleton, so any binding with that scope is shared by
 * every presenter injected through the same component instance. Java picks the overload from the
 * argument's static type, so a presenter must be passed under its own class for the matching
 * method to be used.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.presenter.AppraisalDefaultSchedulePresenter;
import com.torlerex.library.tsprofileview.presenter.AppraisalSchedulePresenter;
import com.torlerex.library.tsprofileview.presenter.AvailabilityPresenter;
import com.torlerex.library.tsprofileview.presenter.AvailabilityTabPresenter;
import com.torlerex.library.tsprofileview.presenter.DocumentsPresenter;
import com.torlerex.library.tsprofileview.presenter.PerformanceListPresenter;
import com.torlerex.library.tsprofileview.presenter.ProfilePicturePresenter;
import com.torlerex.library.tsprofileview.presenter.ProfilePresenter;
import com.torlerex.library.tsprofileview.presenter.ScorecardPresenter;

import javax.inject.Singleton;

/**
 * Represents an Instance for the TSProfileView
 */
@Singleton
public interface TSNetworkComponent {
    /**
     * Each presenter is handed to this component after the presenter is created, unlike the screen
     * components, which inject into activities and fragments.
     */
    void inject(ScorecardPresenter scorecardPresenter);
    void inject(ProfilePresenter profilePresenter);
    void inject(ProfilePicturePresenter profilePicturePresenter);
    void inject(PerformanceListPresenter performanceListPresenter);
    void inject(AvailabilityTabPresenter availabilityTabPresenter);
    void inject(AvailabilityPresenter availabilityPresenter);
    void inject(DocumentsPresenter documentsPresenter);
    void inject(AppraisalSchedulePresenter appraisalSchedulePresenter);
    void inject(AppraisalDefaultSchedulePresenter appraisalDefaultSchedulePresenter);

}
