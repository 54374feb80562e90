/*
 * Injects the schedule presenter into a DefaultScheduleFragment. The provider given at
 * construction is asked for a value on each injectMembers call, and the result is written straight
 * into the fragment's field through the static helper, which can also be called on its own with a
 * presenter already at hand.
 */
package com.torlerex.library.tsprofileview.fragments;

import dagger.MembersInjector;

import com.torlerex.library.tsprofileview.presenter.IDefaultSchedulePresenterInteractor;

import javax.inject.Provider;

public final class DefaultScheduleFragment_MembersInjector implements MembersInjector<DefaultScheduleFragment> {
  private final Provider<IDefaultSchedulePresenterInteractor> defaultSchedulePresenterInteractorProvider;

  public DefaultScheduleFragment_MembersInjector(
      Provider<IDefaultSchedulePresenterInteractor> defaultSchedulePresenterInteractorProvider) {
    this.defaultSchedulePresenterInteractorProvider = defaultSchedulePresenterInteractorProvider;
  }

  public static MembersInjector<DefaultScheduleFragment> create(
      Provider<IDefaultSchedulePresenterInteractor> defaultSchedulePresenterInteractorProvider) {
    return new DefaultScheduleFragment_MembersInjector(defaultSchedulePresenterInteractorProvider);
  }

  @Override
  public void injectMembers(DefaultScheduleFragment instance) {
    // Whether separate fragments share one presenter depends on how this provider is scoped, since
    // get is called once per injection.
    injectDefaultSchedulePresenterInteractor(instance, defaultSchedulePresenterInteractorProvider.get());
  }

  public static void injectDefaultSchedulePresenterInteractor(DefaultScheduleFragment instance,
      IDefaultSchedulePresenterInteractor defaultSchedulePresenterInteractor) {
    // Direct field assignment requires the fragment's field to be non-private and visible from
    // this package.
    instance.defaultSchedulePresenterInteractor = defaultSchedulePresenterInteractor;
  }
}
