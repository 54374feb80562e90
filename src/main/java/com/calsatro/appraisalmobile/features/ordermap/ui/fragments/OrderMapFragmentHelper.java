/*
 * Empty final class with no members, holding no state or behaviour.
 */
package com.calsatro.appraisalmobile.features.ordermap.ui.fragments;

public final class OrderMapFragmentHelper {
}
