/*
 * Creates a TSErrorComponent that holds no state; its builder accepts a TSErrorModule only to
 * reject null, then discards it.
 */
package com.torlerex.libraries.tserrormanager;

import dagger.internal.Preconditions;

public final class DaggerTSErrorComponent implements TSErrorComponent {

  private DaggerTSErrorComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static TSErrorComponent create() {
    return builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * Throws NullPointerException on a null module; a non-null module is ignored and build
     * proceeds unchanged.
     */
    @Deprecated
    public Builder tSErrorModule(TSErrorModule tSErrorModule) {
      Preconditions.checkNotNull(tSErrorModule);
      return this;
    }

    public TSErrorComponent build() {
      return new DaggerTSErrorComponent(this);
    }
  }
}
