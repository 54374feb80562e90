/*
 * Provides PerformanceListActivity with a performance-list presenter through Dagger. Builder takes
 * a TSPerformanceListModule, and build() checks that it was given. The component keeps the module
 * and, on each inject, calls the module's factory and passes the result to the activity's members
 * injector.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.PerformanceListActivity;
import com.torlerex.library.tsprofileview.activities.PerformanceListActivity_MembersInjector;
import com.torlerex.library.tsprofileview.modules.TSPerformanceListModule;
import com.torlerex.library.tsprofileview.modules.TSPerformanceListModule_PerformanceListPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerTSPerformanceListComponent implements TSPerformanceListComponent {
  /**
   * Set once from the Builder and used for every injection this component performs.
   */
  private final TSPerformanceListModule tSPerformanceListModule;

  private DaggerTSPerformanceListComponent(Builder builder) {
    this.tSPerformanceListModule = builder.tSPerformanceListModule;


  }

  public static Builder builder() {
    return new Builder();
  }

  private PerformanceListActivity injectPerformanceListActivity(PerformanceListActivity instance) {
    // The factory is called once per injection, with no caching in this component.
    PerformanceListActivity_MembersInjector.injectSetPerformanceListPresenter(instance, TSPerformanceListModule_PerformanceListPresenterFactory.performanceListPresenter(tSPerformanceListModule));
    return instance;
  }

  @Override
  public void inject(PerformanceListActivity activity) {
    injectPerformanceListActivity(activity);
  }

  public static final class Builder {
    private TSPerformanceListModule tSPerformanceListModule;
    private Builder() {
    }

    public TSPerformanceListComponent build() {
      // An IllegalStateException here means the module setter was skipped.
      Preconditions.checkBuilderRequirement(tSPerformanceListModule, TSPerformanceListModule.class);
      return new DaggerTSPerformanceListComponent(this);
    }

    public Builder tSPerformanceListModule(TSPerformanceListModule tSPerformanceListModule) {
      // Null fails at once with NullPointerException, and the builder is returned for chaining.
      this.tSPerformanceListModule = Preconditions.checkNotNull(tSPerformanceListModule);
      return this;
    }
  }
}
