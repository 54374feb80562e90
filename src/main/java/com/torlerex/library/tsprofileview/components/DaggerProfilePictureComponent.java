/*
 * Wires a profile-picture presenter into ProfilePicUploadActivity using Dagger. A caller gives
 * Builder a ProfilePictureModule and calls build(). The component keeps that module, and each
 * inject call asks the module's factory for a presenter and sets it on the activity.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.ProfilePicUploadActivity;
import com.torlerex.library.tsprofileview.activities.ProfilePicUploadActivity_MembersInjector;
import com.torlerex.library.tsprofileview.modules.ProfilePictureModule;
import com.torlerex.library.tsprofileview.modules.ProfilePictureModule_ProfilePicturePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerProfilePictureComponent implements ProfilePictureComponent {
  /**
   * Held for the component's whole life, and every injection draws its presenter from this one
   * module.
   */
  private final ProfilePictureModule profilePictureModule;

  private DaggerProfilePictureComponent(Builder builder) {
    this.profilePictureModule = builder.profilePictureModule;


  }

  public static Builder builder() {
    return new Builder();
  }

  private ProfilePicUploadActivity injectProfilePicUploadActivity(ProfilePicUploadActivity instance) {
    // Nothing is cached here: each call asks the module again, so whether activities share a
    // presenter depends on the module.
    ProfilePicUploadActivity_MembersInjector.injectSetProfilePicturePresenter(instance, ProfilePictureModule_ProfilePicturePresenterFactory.profilePicturePresenter(profilePictureModule));
    return instance;
  }

  @Override
  public void inject(ProfilePicUploadActivity activity) {
    injectProfilePicUploadActivity(activity);
  }

  public static final class Builder {
    private ProfilePictureModule profilePictureModule;
    private Builder() {
    }

    public ProfilePictureComponent build() {
      // Throws IllegalStateException if profilePictureModule(...) was never called.
      Preconditions.checkBuilderRequirement(profilePictureModule, ProfilePictureModule.class);
      return new DaggerProfilePictureComponent(this);
    }

    public Builder profilePictureModule(ProfilePictureModule profilePictureModule) {
      this.profilePictureModule = Preconditions.checkNotNull(profilePictureModule);
      return this;
    }
  }
}
