/*
 * Callbacks DocumentsPresenter uses. The fetched list arrives parsed as GetDocumentsResponse and
 * an upload reply arrives as raw text; the two error methods mirror the callback's error paths.
 */
package com.torlerex.library.tsprofileview.presenter;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.models.GetDocumentsResponse;

public interface IDocumentsViewInteractor {
    void getDocumentsResponse(GetDocumentsResponse model, int code);
    void submitDocumentResponse(String response, int code);
    void showErrorWithSuccess(TsErrorException error, int code);
    void onError(TsErrorException error, int code);
}
