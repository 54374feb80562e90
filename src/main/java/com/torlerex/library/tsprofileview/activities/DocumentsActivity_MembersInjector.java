package com.torlerex.library.tsprofileview.activities;

import dagger.MembersInjector;
import com.torlerex.library.tsprofileview.presenter.IDocumentsPresenterInteractor;
import javax.inject.Provider;

public final class DocumentsActivity_MembersInjector implements MembersInjector<DocumentsActivity> {
  private final Provider<IDocumentsPresenterInteractor> documentsPresenterInteractorProvider;

  public DocumentsActivity_MembersInjector(Provider<IDocumentsPresenterInteractor> documentsPresenterInteractorProvider) {
    this.documentsPresenterInteractorProvider = documentsPresenterInteractorProvider;
  }

  public static MembersInjector<DocumentsActivity> create(Provider<IDocumentsPresenterInteractor> documentsPresenterInteractorProvider) {
    return new DocumentsActivity_MembersInjector(documentsPresenterInteractorProvider);
  }

  @Override
  public void injectMembers(DocumentsActivity instance) {
    injectDocumentsPresenterInteractor(instance, documentsPresenterInteractorProvider.get());
  }

  public static void injectDocumentsPresenterInteractor(DocumentsActivity instance, IDocumentsPresenterInteractor documentsPresenterInteractor) {
    instance.documentsPresenterInteractor = documentsPresenterInteractor;
  }
}
