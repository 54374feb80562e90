/*
 * Connects TSDocumentsModule to Dagger's Factory interface. get() calls the static
 * providesDocumentPresenter on the stored module, which builds a new DocumentsPresenter and checks
 * it against null before returning it.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IDocumentsPresenterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TSDocumentsModule_ProvidesDocumentPresenterFactory implements Factory<IDocumentsPresenterInteractor> {
  private final TSDocumentsModule module;

  public TSDocumentsModule_ProvidesDocumentPresenterFactory(TSDocumentsModule module) {
    this.module = module;
  }

  public static TSDocumentsModule_ProvidesDocumentPresenterFactory create(TSDocumentsModule module) {
    return new TSDocumentsModule_ProvidesDocumentPresenterFactory(module);
  }

  /**
   * Result goes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static IDocumentsPresenterInteractor providesDocumentPresenter(TSDocumentsModule instance) {
    // A null from the module causes a NullPointerException here, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentPresenter());
  }

  @Override
  public IDocumentsPresenterInteractor get() {
    return providesDocumentPresenter(module);
  }
}
