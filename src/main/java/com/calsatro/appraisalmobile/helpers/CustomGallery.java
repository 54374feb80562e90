/*
 * Mutable holder of a storage path and a selection flag that starts false.
 */
package com.calsatro.appraisalmobile.helpers;

public class CustomGallery {
    public String sdcardPath;
    public boolean isSelected=false;
}
