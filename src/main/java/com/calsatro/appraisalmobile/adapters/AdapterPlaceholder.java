/*
 * Declares an empty final class with no fields or methods.
 */
package com.calsatro.appraisalmobile.adapters;

public final class AdapterPlaceholder {
    }
