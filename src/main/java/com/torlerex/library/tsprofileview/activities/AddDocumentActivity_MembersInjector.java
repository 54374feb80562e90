/*
 * Puts the presenter into AddDocumentActivity. It holds a Provider, and each injectMembers call
 * takes a value from it and assigns the activity's package-visible field directly. The static
 * method lets a caller assign a chosen instance without a Provider.
 */
package com.torlerex.library.tsprofileview.activities;

import dagger.MembersInjector;

import com.torlerex.library.tsprofileview.presenter.IDocumentsPresenterInteractor;

import javax.inject.Provider;

public final class AddDocumentActivity_MembersInjector implements MembersInjector<AddDocumentActivity> {
  private final Provider<IDocumentsPresenterInteractor> documentsPresenterInteractorProvider;

  public AddDocumentActivity_MembersInjector(
      Provider<IDocumentsPresenterInteractor> documentsPresenterInteractorProvider) {
    this.documentsPresenterInteractorProvider = documentsPresenterInteractorProvider;
  }

  public static MembersInjector<AddDocumentActivity> create(
      Provider<IDocumentsPresenterInteractor> documentsPresenterInteractorProvider) {
    return new AddDocumentActivity_MembersInjector(documentsPresenterInteractorProvider);
  }

  @Override
  public void injectMembers(AddDocumentActivity instance) {
    // get() is called on every injection, so the Provider's scope decides whether instances are
    // shared.
    injectDocumentsPresenterInteractor(instance, documentsPresenterInteractorProvider.get());
  }

  public static void injectDocumentsPresenterInteractor(AddDocumentActivity instance,
      IDocumentsPresenterInteractor documentsPresenterInteractor) {
    instance.documentsPresenterInteractor = documentsPresenterInteractor;
  }
}
