/*
 * Wires MessageDetailActivity to an AcknowledgeAlertPresenter. The builder needs a module: setting
 * null is rejected, and building without one throws. inject then asks that module for a presenter
 * and hands it to the activity's setter.
 */
package com.zensarel.messagingcenter.di;

import com.zensarel.messagingcenter.activities.MessageDetailActivity;

import dagger.internal.Preconditions;

/**
 * Component for MessageDetailActivity; its only state is the module taken from the builder.
 */
public final class DaggerAcknowledgeAlertComponent implements AcknowledgeAlertComponent {
  private final AcknowledgeAlertModule acknowledgeAlertModule;

  private DaggerAcknowledgeAlertComponent(Builder builder) {
    this.acknowledgeAlertModule = builder.acknowledgeAlertModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    // Nothing is cached in this component, so injecting twice gives the activity two separate
    // presenters.
    activity.setPresenter(acknowledgeAlertModule.providesAcknowledgeAlertPresenter());
  }

  public static final class Builder {
    private AcknowledgeAlertModule acknowledgeAlertModule;

    private Builder() {
    }

    public AcknowledgeAlertComponent build() {
      // Throws if acknowledgeAlertModule was never called on the builder.
      Preconditions.checkBuilderRequirement(acknowledgeAlertModule, AcknowledgeAlertModule.class);
      return new DaggerAcknowledgeAlertComponent(this);
    }

    public Builder acknowledgeAlertModule(AcknowledgeAlertModule acknowledgeAlertModule) {
      this.acknowledgeAlertModule = Preconditions.checkNotNull(acknowledgeAlertModule);
      return this;
    }
  }
}
