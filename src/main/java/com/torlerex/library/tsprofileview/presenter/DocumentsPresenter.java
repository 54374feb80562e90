/*
 * Presenter for the documents screen: it fetches the document list and uploads new documents with
 * attached files, both through the injected TSRestfulService. A shared callback forwards errors to
 * the view. It dispatches successes on the request code, parsing 107 replies into
 * GetDocumentsResponse and passing 108 replies on as raw text. The constructor's inject call has
 * to run before either request method.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.google.gson.Gson;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.libraries.tsrestful.services.TSRestfulService;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.models.GetDocumentsResponse;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class DocumentsPresenter implements IDocumentsPresenterInteractor {

    private IDocumentsViewInteractor documentViewInteractor;
    private String token;
    private Gson gson;
    @Inject TSRestfulService service;

    private TSRestfulService.GetCallback getCallback = new TSRestfulService.GetCallback() {
        @Override
        public void onError(Throwable error, TsErrorException customError, int requestCode) {
            documentViewInteractor.onError(customError, requestCode);
        }

        @Override
        public void onErrorWithResponse(String errorResponse, TsErrorException customError, int requestCode) {
            documentViewInteractor.showErrorWithSuccess(customError, requestCode);
        }

        @Override
        public void onSuccess(String response, int requestCode) {
            sendResponseToView(response, requestCode);
        }
    };

    public DocumentsPresenter(IDocumentsViewInteractor viewInteractor, String token) {
        this.documentViewInteractor = viewInteractor;
        this.token = token;
        gson = new Gson();
        TSProfileSingleton.getTsProfileInstance().getTSRestfulComponent().inject(this);
    }

    private void sendResponseToView(String response, int code) {
        // A success under any other code leaves the switch with no view call.
        switch (code) {
            // documents fetched
            case 107:
                // Gson maps the JSON body onto GetDocumentsResponse before it is handed to the
                // view.
                GetDocumentsResponse documentsResponse = gson.fromJson(response, GetDocumentsResponse.class);

                documentViewInteractor.getDocumentsResponse(documentsResponse, code);
                break;
            // document submitted
            case 108:
                documentViewInteractor.submitDocumentResponse(response, code);
        }
    }

    @Override
    public void getDocuments(String url, int requestCode) {
        // Pass 107 so the reply is parsed and sent to getDocumentsResponse.
        service.getRetro(token, url, requestCode, true, getCallback);
    }

    @Override
    public void addDocument(String url, String nameOfVendor, String comment, String typeOfDoc, List<File> files, int requestCode) {
        // The description slot after typeOfDoc always gets the fixed text "no_description". Pass
        // 108 so the raw reply reaches submitDocumentResponse.
        service.postMultipleImageResponse(url, nameOfVendor, comment, typeOfDoc, "no_description", files, requestCode, false, getCallback);
    }
}
