/*
 * Declares the injector for the document screens, with one inject overload each for the list
 * activity and the two add-document activities. The overload is chosen by the argument's type.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.AddDocumentActivity;
import com.torlerex.library.tsprofileview.activities.AppraisalAddDocumentActivity;
import com.torlerex.library.tsprofileview.activities.DocumentsActivity;

public interface TSDocumentsComponent {
    void inject(DocumentsActivity documentsActivity);

    void inject(AddDocumentActivity addDocumentActivity);

    void inject(AppraisalAddDocumentActivity appraisalAddDocumentActivity);
}
