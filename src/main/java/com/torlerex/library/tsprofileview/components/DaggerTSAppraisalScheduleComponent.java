/*
 * Gives UserScheduleFragment its schedule presenter through Dagger. The caller passes a
 * TSAppraisalScheduleModule to Builder, calls build(), then calls inject with the fragment. The
 * component hands the kept module to the module's factory and stores the result in the fragment
 * through its members injector.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.fragments.UserScheduleFragment;
import com.torlerex.library.tsprofileview.fragments.UserScheduleFragment_MembersInjector;
import com.torlerex.library.tsprofileview.modules.TSAppraisalScheduleModule;
import com.torlerex.library.tsprofileview.modules.TSAppraisalScheduleModule_ProvidesSchedulePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerTSAppraisalScheduleComponent implements TSAppraisalScheduleComponent {
  /**
   * Assigned once in the constructor from the Builder and read on every injection.
   */
  private final TSAppraisalScheduleModule tSAppraisalScheduleModule;

  private DaggerTSAppraisalScheduleComponent(Builder builder) {
    this.tSAppraisalScheduleModule = builder.tSAppraisalScheduleModule;


  }

  public static Builder builder() {
    return new Builder();
  }

  private UserScheduleFragment injectUserScheduleFragment(UserScheduleFragment instance) {
    // The module is called afresh for each injection, so any sharing of presenters between
    // fragments is up to the module.
    UserScheduleFragment_MembersInjector.injectSchedulePresenterInteractor(instance, TSAppraisalScheduleModule_ProvidesSchedulePresenterFactory.providesSchedulePresenter(tSAppraisalScheduleModule));
    return instance;
  }

  @Override
  public void inject(UserScheduleFragment activity) {
    injectUserScheduleFragment(activity);
  }

  public static final class Builder {
    private TSAppraisalScheduleModule tSAppraisalScheduleModule;
    private Builder() {
    }

    public TSAppraisalScheduleComponent build() {
      // Fails with IllegalStateException when the module setter was skipped.
      Preconditions.checkBuilderRequirement(tSAppraisalScheduleModule, TSAppraisalScheduleModule.class);
      return new DaggerTSAppraisalScheduleComponent(this);
    }

    public Builder tSAppraisalScheduleModule(
        TSAppraisalScheduleModule tSAppraisalScheduleModule) {
      // A null module fails fast with NullPointerException, and the builder is returned for
      // chaining.
      this.tSAppraisalScheduleModule = Preconditions.checkNotNull(tSAppraisalScheduleModule);
      return this;
    }
  }
}
