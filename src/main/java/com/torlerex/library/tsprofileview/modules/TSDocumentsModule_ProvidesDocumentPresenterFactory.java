package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.IDocumentsPresenterInteractor;

import db.b_2;
import db.c_2;

/**
 * Factory for the documents presenter. It stores only the module, and each get() builds a new
 * presenter through it.
 */
public final class TSDocumentsModule_ProvidesDocumentPresenterFactory implements b_2<IDocumentsPresenterInteractor> {
  private final TSDocumentsModule module;

  public TSDocumentsModule_ProvidesDocumentPresenterFactory(TSDocumentsModule module) {
    this.module = module;
  }

  public static TSDocumentsModule_ProvidesDocumentPresenterFactory create(TSDocumentsModule module) {
    return new TSDocumentsModule_ProvidesDocumentPresenterFactory(module);
  }

  /**
   * Result goes through c_2.d before being returned.
   */
  public static IDocumentsPresenterInteractor providesDocumentPresenter(TSDocumentsModule instance) {
    return c_2.d(instance.providesDocumentPresenter());
  }

  @Override
  public IDocumentsPresenterInteractor get() {
    return providesDocumentPresenter(module);
  }
}
