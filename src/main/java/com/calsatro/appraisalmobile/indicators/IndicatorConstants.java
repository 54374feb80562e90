/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.calsatro.appraisalmobile.indicators;

public final class IndicatorConstants {
}
