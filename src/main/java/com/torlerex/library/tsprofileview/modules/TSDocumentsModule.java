/*
 * Keeps a documents view interactor and a token, and builds a DocumentsPresenter from them for the
 * factory in this package.
 */
package com.torlerex.library.tsprofileview.modules;

import com.torlerex.library.tsprofileview.presenter.DocumentsPresenter;
import com.torlerex.library.tsprofileview.presenter.IDocumentsPresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IDocumentsViewInteractor;

public class TSDocumentsModule {
    private IDocumentsViewInteractor documentsViewInteractor;
    private String token;

    public TSDocumentsModule(IDocumentsViewInteractor documentsViewInteractor, String token) {
        this.documentsViewInteractor = documentsViewInteractor;
        this.token = token;
    }

    /**
     * Every call constructs a new presenter; all of them share the one view interactor and token
     * held here.
     */
    IDocumentsPresenterInteractor providesDocumentPresenter() {
        return new DocumentsPresenter(documentsViewInteractor, token);
    }
}
