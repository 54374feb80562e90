/*
 * Injects a profile presenter into ProfileActivity. The caller gives Builder a TSProfileModule and
 * calls build(); inject then asks that module's factory for a presenter and sets it through the
 * activity's members injector.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.ProfileActivity;
import com.torlerex.library.tsprofileview.activities.ProfileActivity_MembersInjector;
import com.torlerex.library.tsprofileview.modules.TSProfileModule;
import com.torlerex.library.tsprofileview.modules.TSProfileModule_ProvidesProfilePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerTSProfileComponent implements TSProfileComponent {
  /**
   * Assigned once from the Builder and read on each injection.
   */
  private final TSProfileModule tSProfileModule;

  private DaggerTSProfileComponent(Builder builder) {
    this.tSProfileModule = builder.tSProfileModule;


  }

  public static Builder builder() {
    return new Builder();
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    // Nothing is cached in this component, so each injection reaches the module's provider method.
    ProfileActivity_MembersInjector.injectPresenter(instance, TSProfileModule_ProvidesProfilePresenterFactory.providesProfilePresenter(tSProfileModule));
    return instance;
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  public static final class Builder {
    private TSProfileModule tSProfileModule;
    private Builder() {
    }

    public TSProfileComponent build() {
      // A missing module makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(tSProfileModule, TSProfileModule.class);
      return new DaggerTSProfileComponent(this);
    }

    public Builder tSProfileModule(TSProfileModule tSProfileModule) {
      // Rejects null with NullPointerException.
      this.tSProfileModule = Preconditions.checkNotNull(tSProfileModule);
      return this;
    }
  }
}
