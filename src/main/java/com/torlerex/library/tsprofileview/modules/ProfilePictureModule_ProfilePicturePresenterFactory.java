package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.ProfilePicturePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ProfilePicturePresenter. Each get() asks the module again, so this class caches
 * nothing and holds no presenter of its own.
 */
public final class ProfilePictureModule_ProfilePicturePresenterFactory implements Factory<ProfilePicturePresenter> {
  private final ProfilePictureModule module;

  public ProfilePictureModule_ProfilePicturePresenterFactory(ProfilePictureModule module) {
    this.module = module;
  }

  public static ProfilePictureModule_ProfilePicturePresenterFactory create(ProfilePictureModule module) {
    return new ProfilePictureModule_ProfilePicturePresenterFactory(module);
  }

  /**
   * Static form lets callers build the presenter from any module instance without a factory
   * object; the result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ProfilePicturePresenter profilePicturePresenter(ProfilePictureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.profilePicturePresenter());
  }

  @Override
  public ProfilePicturePresenter get() {
    return profilePicturePresenter(module);
  }
}
