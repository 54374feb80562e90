/*
 * Gives a ProfilePicUploadActivity its ProfilePicturePresenter. The stored Provider is asked for
 * one instance on each injectMembers call, and the result goes to the static helper, which can
 * also be called directly with a presenter.
 */
package com.torlerex.library.tsprofileview.activities;

import dagger.MembersInjector;
import com.torlerex.library.tsprofileview.presenter.ProfilePicturePresenter;
import javax.inject.Provider;

public final class ProfilePicUploadActivity_MembersInjector implements MembersInjector<ProfilePicUploadActivity> {
  private final Provider<ProfilePicturePresenter> profilePicturePresenterProvider;

  public ProfilePicUploadActivity_MembersInjector(Provider<ProfilePicturePresenter> profilePicturePresenterProvider) {
    this.profilePicturePresenterProvider = profilePicturePresenterProvider;
  }

  public static MembersInjector<ProfilePicUploadActivity> create(Provider<ProfilePicturePresenter> profilePicturePresenterProvider) {
    return new ProfilePicUploadActivity_MembersInjector(profilePicturePresenterProvider);
  }

  @Override
  public void injectMembers(ProfilePicUploadActivity instance) {
    injectSetProfilePicturePresenter(instance, profilePicturePresenterProvider.get());
  }

  public static void injectSetProfilePicturePresenter(ProfilePicUploadActivity instance, ProfilePicturePresenter profilePicturePresenter) {
    // Injection goes through the activity's setter rather than a field assignment, so the activity
    // receives the presenter by a method call it controls.
    instance.setProfilePicturePresenter(profilePicturePresenter);
  }
}
