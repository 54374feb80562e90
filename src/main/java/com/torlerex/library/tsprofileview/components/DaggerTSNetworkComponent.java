/*
 * Hands a shared TSRestfulService to nine presenters through Dagger. Builder needs a
 * TSRestfulModule, and the constructor uses it to build a chain of three memoizing providers:
 * Retrofit feeds NetworkService, which feeds TSRestfulService. Each inject overload forwards to a
 * private helper that reads the service provider and sets the service on the presenter. Because
 * DoubleCheck wraps each provider, the chain is built lazily on the first injection, and every
 * presenter injected by the same component receives the same service object.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.libraries.tsrestful.TSRestfulModule;
import com.torlerex.libraries.tsrestful.TSRestfulModule_ProvideCallFactory;
import com.torlerex.libraries.tsrestful.TSRestfulModule_ProvidesNetworkServiceFactory;
import com.torlerex.libraries.tsrestful.TSRestfulModule_ProvidesServiceFactory;
import com.torlerex.libraries.tsrestful.interfaces.NetworkService;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.library.tsprofileview.presenter.AppraisalDefaultSchedulePresenter;
import com.torlerex.library.tsprofileview.presenter.AppraisalDefaultSchedulePresenter_MembersInjector;
import com.torlerex.library.tsprofileview.presenter.AppraisalSchedulePresenter;
import com.torlerex.library.tsprofileview.presenter.AppraisalSchedulePresenter_MembersInjector;
import com.torlerex.library.tsprofileview.presenter.AvailabilityPresenter;
import com.torlerex.library.tsprofileview.presenter.AvailabilityPresenter_MembersInjector;
import com.torlerex.library.tsprofileview.presenter.AvailabilityTabPresenter;
import com.torlerex.library.tsprofileview.presenter.AvailabilityTabPresenter_MembersInjector;
import com.torlerex.library.tsprofileview.presenter.DocumentsPresenter;
import com.torlerex.library.tsprofileview.presenter.DocumentsPresenter_MembersInjector;
import com.torlerex.library.tsprofileview.presenter.PerformanceListPresenter;
import com.torlerex.library.tsprofileview.presenter.PerformanceListPresenter_MembersInjector;
import com.torlerex.library.tsprofileview.presenter.ProfilePicturePresenter;
import com.torlerex.library.tsprofileview.presenter.ProfilePicturePresenter_MembersInjector;
import com.torlerex.library.tsprofileview.presenter.ProfilePresenter;
import com.torlerex.library.tsprofileview.presenter.ProfilePresenter_MembersInjector;
import com.torlerex.library.tsprofileview.presenter.ScorecardPresenter;
import com.torlerex.library.tsprofileview.presenter.ScorecardPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerTSNetworkComponent implements TSNetworkComponent {
  /**
   * Memoized Retrofit provider; its factory reads the module and sits at the root of the provider
   * chain.
   */
  private Provider<Retrofit> provideCallProvider;

  /**
   * Memoized NetworkService provider that depends on provideCallProvider, so it receives the
   * single cached Retrofit value.
   */
  private Provider<NetworkService> providesNetworkServiceProvider;

  /**
   * Memoized TSRestfulService provider. Every injection helper reads from this one, which is why
   * all presenters share one service per component.
   */
  private Provider<TSRestfulService> providesServiceProvider;

  private DaggerTSNetworkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider creates the value on the first get() and reuses it afterwards, and it
    // locks so that concurrent first calls still yield one instance.
    this.provideCallProvider = DoubleCheck.provider(TSRestfulModule_ProvideCallFactory.create(builder.tSRestfulModule));
    // Order matters: this factory captures the current provideCallProvider reference, so that
    // field must already be assigned.
    this.providesNetworkServiceProvider = DoubleCheck.provider(TSRestfulModule_ProvidesNetworkServiceFactory.create(builder.tSRestfulModule, provideCallProvider));
    // This line comes last for the same reason. The first providesServiceProvider.get() calls the
    // network-service get(), which calls the Retrofit get(); later calls return the cached service
    // without touching the module.
    this.providesServiceProvider = DoubleCheck.provider(TSRestfulModule_ProvidesServiceFactory.create(builder.tSRestfulModule, providesNetworkServiceProvider));
  }

  private AppraisalDefaultSchedulePresenter injectAppraisalDefaultSchedulePresenter(
      AppraisalDefaultSchedulePresenter instance) {
    // The first such call anywhere in this component triggers creation of the whole chain.
    AppraisalDefaultSchedulePresenter_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private AppraisalSchedulePresenter injectAppraisalSchedulePresenter(
      AppraisalSchedulePresenter instance) {
    AppraisalSchedulePresenter_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private AvailabilityPresenter injectAvailabilityPresenter(AvailabilityPresenter instance) {
    AvailabilityPresenter_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private AvailabilityTabPresenter injectAvailabilityTabPresenter(
      AvailabilityTabPresenter instance) {
    AvailabilityTabPresenter_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private DocumentsPresenter injectDocumentsPresenter(DocumentsPresenter instance) {
    DocumentsPresenter_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private PerformanceListPresenter injectPerformanceListPresenter(
      PerformanceListPresenter instance) {
    // This injector and the one for ProfilePicturePresenter use injectSetService instead of
    // injectService, but they set the same cached service.
    PerformanceListPresenter_MembersInjector.injectSetService(instance, providesServiceProvider.get());
    return instance;
  }

  private ProfilePicturePresenter injectProfilePicturePresenter(ProfilePicturePresenter instance) {
    ProfilePicturePresenter_MembersInjector.injectSetService(instance, providesServiceProvider.get());
    return instance;
  }

  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    ProfilePresenter_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private ScorecardPresenter injectScorecardPresenter(ScorecardPresenter instance) {
    ScorecardPresenter_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * Each overload is chosen by the presenter's static type and only forwards to its helper, so a
   * new presenter type needs its own overload and helper here.
   */
  @Override
  public void inject(AvailabilityPresenter presenter) {
    injectAvailabilityPresenter(presenter);
  }

  @Override
  public void inject(ScorecardPresenter presenter) {
    injectScorecardPresenter(presenter);
  }

  @Override
  public void inject(ProfilePresenter presenter) {
    injectProfilePresenter(presenter);
  }

  @Override
  public void inject(DocumentsPresenter presenter) {
    injectDocumentsPresenter(presenter);
  }

  @Override
  public void inject(AppraisalSchedulePresenter presenter) {
    injectAppraisalSchedulePresenter(presenter);
  }

  @Override
  public void inject(AvailabilityTabPresenter presenter) {
    injectAvailabilityTabPresenter(presenter);
  }

  @Override
  public void inject(AppraisalDefaultSchedulePresenter presenter) {
    injectAppraisalDefaultSchedulePresenter(presenter);
  }

  @Override
  public void inject(PerformanceListPresenter presenter) {
    injectPerformanceListPresenter(presenter);
  }

  @Override
  public void inject(ProfilePicturePresenter presenter) {
    injectProfilePicturePresenter(presenter);
  }

  public static final class Builder {
    private TSRestfulModule tSRestfulModule;
    private Builder() {
    }

    public TSNetworkComponent build() {
      // Throws IllegalStateException if tSRestfulModule(...) was not called. The module is not
      // kept as a field; initialize only passes it into the factories.
      Preconditions.checkBuilderRequirement(tSRestfulModule, TSRestfulModule.class);
      return new DaggerTSNetworkComponent(this);
    }

    public Builder tSRestfulModule(TSRestfulModule tSRestfulModule) {
      // Rejects null with NullPointerException; calling this twice keeps the last module.
      this.tSRestfulModule = Preconditions.checkNotNull(tSRestfulModule);
      return this;
    }
  }
}
