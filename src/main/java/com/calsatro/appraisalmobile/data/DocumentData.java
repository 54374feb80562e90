/*
 * Describes one document: an int id, a type code with its display string, a path, a description,
 * the content in DocumentBinary, and effective and expiration dates. Each value sits in a public
 * field and is also reachable through a getter and setter pair that reads or writes that same
 * field, so the two routes are interchangeable and no setter checks or converts its input.
 */
package com.calsatro.appraisalmobile.data;

public class DocumentData {

    public int DocumentId;
    public String DocumentTypeCode;
    public String DocumentTypeString;
    public String DocumentPath;
    public String DocumentDescription;
    /**
     * Document content is held as a String rather than bytes, and this class does no encoding or
     * decoding of it.
     */
    public String DocumentBinary;
    /**
     * Dates are kept as unparsed Strings, so nothing here enforces an order between effective and
     * expiration date.
     */
    public String EffectiveDate;
    public String ExpirationDate;


    public String getDocumentBinary() {
        return DocumentBinary;
    }

    public String getDocumentDescription() {
        return DocumentDescription;
    }

    public int getDocumentId() {
        return DocumentId;
    }

    public String getDocumentPath() {
        return DocumentPath;
    }

    public String getDocumentTypeCode() {
        return DocumentTypeCode;
    }

    public String getDocumentTypeString() {
        return DocumentTypeString;
    }

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    public String getExpirationDate() {
        return ExpirationDate;
    }

    public void setDocumentBinary(String documentBinary) {
        DocumentBinary = documentBinary;
    }

    public void setDocumentDescription(String documentDescription) {
        DocumentDescription = documentDescription;
    }

    public void setDocumentId(int documentId) {
        DocumentId = documentId;
    }

    public void setDocumentPath(String documentPath) {
        DocumentPath = documentPath;
    }

    public void setDocumentTypeCode(String documentTypeCode) {
        DocumentTypeCode = documentTypeCode;
    }

    public void setDocumentTypeString(String documentTypeString) {
        DocumentTypeString = documentTypeString;
    }

    public void setEffectiveDate(String effectiveDate) {
        EffectiveDate = effectiveDate;
    }

    public void setExpirationDate(String expirationDate) {
        ExpirationDate = expirationDate;
    }
}
