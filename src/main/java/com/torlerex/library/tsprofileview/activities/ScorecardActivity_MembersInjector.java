/*
 * Injects the presenter into a ScorecardActivity from a stored Provider. injectMembers fetches one
 * instance from the provider per call and passes it to the static
 * injectScorecardPresenterInteractor, which assigns the field. Callers that already hold an
 * instance can use that static method directly.
 */
package com.torlerex.library.tsprofileview.activities;

import dagger.MembersInjector;
import com.torlerex.library.tsprofileview.presenter.IScorecardPresenterInteractor;
import javax.inject.Provider;

public final class ScorecardActivity_MembersInjector implements MembersInjector<ScorecardActivity> {
  private final Provider<IScorecardPresenterInteractor> scorecardPresenterInteractorProvider;

  public ScorecardActivity_MembersInjector(Provider<IScorecardPresenterInteractor> scorecardPresenterInteractorProvider) {
    this.scorecardPresenterInteractorProvider = scorecardPresenterInteractorProvider;
  }

  public static MembersInjector<ScorecardActivity> create(Provider<IScorecardPresenterInteractor> scorecardPresenterInteractorProvider) {
    return new ScorecardActivity_MembersInjector(scorecardPresenterInteractorProvider);
  }

  @Override
  public void injectMembers(ScorecardActivity instance) {
    injectScorecardPresenterInteractor(instance, scorecardPresenterInteractorProvider.get());
  }

  public static void injectScorecardPresenterInteractor(ScorecardActivity instance, IScorecardPresenterInteractor scorecardPresenterInteractor) {
    // This is a direct field write, so the field must not be private for this class to compile.
    instance.scorecardPresenterInteractor = scorecardPresenterInteractor;
  }
}
