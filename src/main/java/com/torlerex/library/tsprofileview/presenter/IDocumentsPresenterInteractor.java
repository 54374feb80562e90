/*
 * Requests for the documents screen: list documents, or upload a list of files with a vendor name,
 * comment and document type.
 */
package com.torlerex.library.tsprofileview.presenter;

import java.io.File;
import java.util.List;

public interface IDocumentsPresenterInteractor {
    void getDocuments(String url, int requestCode);
    void addDocument(String url, String nameOfVendor, String comment, String typeOfDoc, List<File> file, int requestCode);
}
