package com.torlerex.library.tsprofileview.activities;

import dagger.MembersInjector;
import com.torlerex.library.tsprofileview.presenter.PerformanceListPresenter;
import javax.inject.Provider;

public final class PerformanceListActivity_MembersInjector implements MembersInjector<PerformanceListActivity> {
  private final Provider<PerformanceListPresenter> performanceListPresenterProvider;

  public PerformanceListActivity_MembersInjector(Provider<PerformanceListPresenter> performanceListPresenterProvider) {
    this.performanceListPresenterProvider = performanceListPresenterProvider;
  }

  public static MembersInjector<PerformanceListActivity> create(Provider<PerformanceListPresenter> performanceListPresenterProvider) {
    return new PerformanceListActivity_MembersInjector(performanceListPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceListActivity instance) {
    injectSetPerformanceListPresenter(instance, performanceListPresenterProvider.get());
  }

  public static void injectSetPerformanceListPresenter(PerformanceListActivity instance, PerformanceListPresenter performanceListPresenter) {
    instance.setPerformanceListPresenter(performanceListPresenter);
  }
}
