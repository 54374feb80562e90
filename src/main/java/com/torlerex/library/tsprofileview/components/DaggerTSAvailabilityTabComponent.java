/*
 * Gives AvailabilityTabActivity a no-op injection target: inject sets no fields, and the component
 * holds no state.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.AvailabilityTabActivity;
import com.torlerex.library.tsprofileview.modules.TSAvailabilityTabModule;

import dagger.internal.Preconditions;

public final class DaggerTSAvailabilityTabComponent implements TSAvailabilityTabComponent {
  private DaggerTSAvailabilityTabComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static TSAvailabilityTabComponent create() {
    // Shortcut for builder().build(); no module is required because nothing is provided.
    return new Builder().build();
  }

  @Override
  public void inject(AvailabilityTabActivity activity) {

  }

  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder tSAvailabilityTabModule(TSAvailabilityTabModule tSAvailabilityTabModule) {
      // The module is only null-checked and then dropped, so passing it has no effect on the built
      // component.
      Preconditions.checkNotNull(tSAvailabilityTabModule);
      return this;
    }

    public TSAvailabilityTabComponent build() {
      return new DaggerTSAvailabilityTabComponent();
    }
  }
}
