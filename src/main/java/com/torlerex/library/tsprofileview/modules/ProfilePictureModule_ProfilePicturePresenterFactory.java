package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.ProfilePicturePresenter;

import db.b_2;
import db.c_2;

/**
 * Factory for ProfilePicturePresenter. Each get() asks the module again, so this class caches
 * nothing and holds no presenter of its own.
 */
public final class ProfilePictureModule_ProfilePicturePresenterFactory implements b_2<ProfilePicturePresenter> {
  private final ProfilePictureModule module;

  public ProfilePictureModule_ProfilePicturePresenterFactory(ProfilePictureModule module) {
    this.module = module;
  }

  public static ProfilePictureModule_ProfilePicturePresenterFactory create(ProfilePictureModule module) {
    return new ProfilePictureModule_ProfilePicturePresenterFactory(module);
  }

  /**
   * Static form lets callers build the presenter from any module instance without a factory
   * object; the result goes through c_2.d before it is returned.
   */
  public static ProfilePicturePresenter profilePicturePresenter(ProfilePictureModule instance) {
    return c_2.d(instance.profilePicturePresenter());
  }

  @Override
  public ProfilePicturePresenter get() {
    return profilePicturePresenter(module);
  }
}
