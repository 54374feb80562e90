/*
 * Carries a document type's code and description between Android components as a Parcelable.
 */
package com.torlerex.library.tsprofileview.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Serves as a DTO placeholder for the passing of document types through an intent.
 */
public class DocumentType implements Parcelable {

    public String Description;

    public String TypeCode;

    public DocumentType(String code, String docDescription) {
        this.TypeCode = code;
        this.Description = docDescription;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The code is written before the description, and the Parcel constructor reads them back
        // in this same order. Changing the order on either side would swap the two values.
        parcel.writeString(TypeCode);
        parcel.writeString(Description);
    }

    protected DocumentType(Parcel in) {
        this.TypeCode = in.readString();
        this.Description = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances and arrays from a
     * parcel.
     */
    public static final Creator<DocumentType> CREATOR = new Creator<DocumentType>() {
        @Override
        public DocumentType createFromParcel(Parcel in) {
            return new DocumentType(in);
        }

        @Override
        public DocumentType[] newArray(int size) {
            return new DocumentType[size];
        }
    };
}
