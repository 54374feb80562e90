/*
 * Injects an availability presenter from one TSAvailabilityModule into three screens:
 * AvailabilityActivity, AddAvailabilityActivity and OutofOfficeFragment. Builder takes the module,
 * and build() checks that it was supplied. Each of the three inject overloads routes to a private
 * helper that asks the module's factory for a presenter and sets it through the matching members
 * injector. The screens share the module, but the component caches no presenter instance between
 * them.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.AddAvailabilityActivity;
import com.torlerex.library.tsprofileview.activities.AddAvailabilityActivity_MembersInjector;
import com.torlerex.library.tsprofileview.activities.AvailabilityActivity;
import com.torlerex.library.tsprofileview.activities.AvailabilityActivity_MembersInjector;
import com.torlerex.library.tsprofileview.fragments.OutofOfficeFragment;
import com.torlerex.library.tsprofileview.fragments.OutofOfficeFragment_MembersInjector;
import com.torlerex.library.tsprofileview.modules.TSAvailabilityModule;
import com.torlerex.library.tsprofileview.modules.TSAvailabilityModule_ProvidesAvailabilityPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerTSAvailabilityComponent implements TSAvailabilityComponent {
  /**
   * Shared by all three injection paths and set once in the constructor.
   */
  private final TSAvailabilityModule tSAvailabilityModule;

  private DaggerTSAvailabilityComponent(Builder builder) {
    this.tSAvailabilityModule = builder.tSAvailabilityModule;


  }

  public static Builder builder() {
    return new Builder();
  }

  private AddAvailabilityActivity injectAddAvailabilityActivity(AddAvailabilityActivity instance) {
    // This is the same factory call the other two helpers make; which presenter object comes back
    // is decided inside the module, not here.
    AddAvailabilityActivity_MembersInjector.injectAvailabilityPresenterInteractor(instance, TSAvailabilityModule_ProvidesAvailabilityPresenterFactory.providesAvailabilityPresenter(tSAvailabilityModule));
    return instance;
  }

  private AvailabilityActivity injectAvailabilityActivity(AvailabilityActivity instance) {
    AvailabilityActivity_MembersInjector.injectAvailabilityPresenterInteractor(instance, TSAvailabilityModule_ProvidesAvailabilityPresenterFactory.providesAvailabilityPresenter(tSAvailabilityModule));
    return instance;
  }

  private OutofOfficeFragment injectOutofOfficeFragment(OutofOfficeFragment instance) {
    OutofOfficeFragment_MembersInjector.injectAvailabilityPresenterInteractor(instance, TSAvailabilityModule_ProvidesAvailabilityPresenterFactory.providesAvailabilityPresenter(tSAvailabilityModule));
    return instance;
  }

  @Override
  public void inject(AvailabilityActivity activity) {
    injectAvailabilityActivity(activity);
  }

  @Override
  public void inject(OutofOfficeFragment activity) {
    injectOutofOfficeFragment(activity);
  }

  @Override
  public void inject(AddAvailabilityActivity activity) {
    injectAddAvailabilityActivity(activity);
  }

  public static final class Builder {
    private TSAvailabilityModule tSAvailabilityModule;
    private Builder() {
    }

    public TSAvailabilityComponent build() {
      // Throws IllegalStateException if tSAvailabilityModule(...) was not called first.
      Preconditions.checkBuilderRequirement(tSAvailabilityModule, TSAvailabilityModule.class);
      return new DaggerTSAvailabilityComponent(this);
    }

    public Builder tSAvailabilityModule(TSAvailabilityModule tSAvailabilityModule) {
      // Rejects null with NullPointerException and returns this for chaining.
      this.tSAvailabilityModule = Preconditions.checkNotNull(tSAvailabilityModule);
      return this;
    }
  }
}
