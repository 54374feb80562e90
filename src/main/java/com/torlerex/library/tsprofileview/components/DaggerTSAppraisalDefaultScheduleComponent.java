/*
 * Supplies DefaultScheduleFragment with its schedule presenter through Dagger. Builder collects a
 * TSAppraisalDefaultScheduleModule, and build() refuses to continue without it. The finished
 * component keeps the module so that each inject call can fetch a presenter from it and hand it to
 * the fragment's members injector.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.fragments.DefaultScheduleFragment;
import com.torlerex.library.tsprofileview.fragments.DefaultScheduleFragment_MembersInjector;
import com.torlerex.library.tsprofileview.modules.TSAppraisalDefaultScheduleModule;
import com.torlerex.library.tsprofileview.modules.TSAppraisalDefaultScheduleModule_ProvidesSchedulePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerTSAppraisalDefaultScheduleComponent implements TSAppraisalDefaultScheduleComponent {
  /**
   * Set once from the Builder and never replaced, so every fragment injected by this component is
   * served by the same module.
   */
  private final TSAppraisalDefaultScheduleModule tSAppraisalDefaultScheduleModule;

  private DaggerTSAppraisalDefaultScheduleComponent(Builder builder) {
    this.tSAppraisalDefaultScheduleModule = builder.tSAppraisalDefaultScheduleModule;


  }

  public static Builder builder() {
    return new Builder();
  }

  private DefaultScheduleFragment injectDefaultScheduleFragment(DefaultScheduleFragment instance) {
    // The module's provider method runs on every call, because nothing is memoized in this
    // component.
    DefaultScheduleFragment_MembersInjector.injectDefaultSchedulePresenterInteractor(instance, TSAppraisalDefaultScheduleModule_ProvidesSchedulePresenterFactory.providesSchedulePresenter(tSAppraisalDefaultScheduleModule));
    return instance;
  }

  @Override
  public void inject(DefaultScheduleFragment activity) {
    injectDefaultScheduleFragment(activity);
  }

  public static final class Builder {
    private TSAppraisalDefaultScheduleModule tSAppraisalDefaultScheduleModule;
    private Builder() {
    }

    public TSAppraisalDefaultScheduleComponent build() {
      // Build order matters: the module setter must be called first, or this throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(tSAppraisalDefaultScheduleModule, TSAppraisalDefaultScheduleModule.class);
      return new DaggerTSAppraisalDefaultScheduleComponent(this);
    }

    public Builder tSAppraisalDefaultScheduleModule(
        TSAppraisalDefaultScheduleModule tSAppraisalDefaultScheduleModule) {
      // A null module is rejected here with NullPointerException, so the failure does not surface
      // later at injection time.
      this.tSAppraisalDefaultScheduleModule = Preconditions.checkNotNull(tSAppraisalDefaultScheduleModule);
      return this;
    }
  }
}
