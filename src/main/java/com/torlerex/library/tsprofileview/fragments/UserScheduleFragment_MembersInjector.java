/*
 * Injects the schedule presenter into a UserScheduleFragment. The provider stored at construction
 * is queried once per injectMembers call, and the static helper writes the value directly into the
 * fragment's field, so it can also be called on its own with an existing presenter.
 */
package com.torlerex.library.tsprofileview.fragments;

import dagger.MembersInjector;

import com.torlerex.library.tsprofileview.presenter.ISchedulePresenterInteractor;

import javax.inject.Provider;

public final class UserScheduleFragment_MembersInjector implements MembersInjector<UserScheduleFragment> {
  private final Provider<ISchedulePresenterInteractor> schedulePresenterInteractorProvider;

  public UserScheduleFragment_MembersInjector(
      Provider<ISchedulePresenterInteractor> schedulePresenterInteractorProvider) {
    this.schedulePresenterInteractorProvider = schedulePresenterInteractorProvider;
  }

  public static MembersInjector<UserScheduleFragment> create(
      Provider<ISchedulePresenterInteractor> schedulePresenterInteractorProvider) {
    return new UserScheduleFragment_MembersInjector(schedulePresenterInteractorProvider);
  }

  @Override
  public void injectMembers(UserScheduleFragment instance) {
    injectSchedulePresenterInteractor(instance, schedulePresenterInteractorProvider.get());
  }

  public static void injectSchedulePresenterInteractor(UserScheduleFragment instance,
      ISchedulePresenterInteractor schedulePresenterInteractor) {
    // Direct assignment works only while the fragment's field stays non-private and reachable from
    // this package.
    instance.schedulePresenterInteractor = schedulePresenterInteractor;
  }
}
