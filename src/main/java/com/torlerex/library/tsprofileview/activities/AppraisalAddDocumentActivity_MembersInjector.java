/*
 * Puts the presenter into AppraisalAddDocumentActivity's documentsPresenterInteract field, in the
 * same way as the AddDocumentActivity injector. The Provider is held from construction, and
 * injectMembers calls get() and assigns the result. The static method can assign an explicit
 * instance. Being in the same package allows direct field access.
 */
package com.torlerex.library.tsprofileview.activities;

import dagger.MembersInjector;

import com.torlerex.library.tsprofileview.presenter.IDocumentsPresenterInteractor;

import javax.inject.Provider;

public final class AppraisalAddDocumentActivity_MembersInjector implements MembersInjector<AppraisalAddDocumentActivity> {
  private final Provider<IDocumentsPresenterInteractor> documentsPresenterInteractProvider;

  public AppraisalAddDocumentActivity_MembersInjector(
      Provider<IDocumentsPresenterInteractor> documentsPresenterInteractProvider) {
    this.documentsPresenterInteractProvider = documentsPresenterInteractProvider;
  }

  public static MembersInjector<AppraisalAddDocumentActivity> create(
      Provider<IDocumentsPresenterInteractor> documentsPresenterInteractProvider) {
    return new AppraisalAddDocumentActivity_MembersInjector(documentsPresenterInteractProvider);
  }

  @Override
  public void injectMembers(AppraisalAddDocumentActivity instance) {
    injectDocumentsPresenterInteract(instance, documentsPresenterInteractProvider.get());
  }

  public static void injectDocumentsPresenterInteract(AppraisalAddDocumentActivity instance,
      IDocumentsPresenterInteractor documentsPresenterInteract) {
    instance.documentsPresenterInteract = documentsPresenterInteract;
  }
}
