/*
 * Declares an empty public class with no fields or methods.
 */
package com.calsatro.appraisalmobile;

public class DataBindingTriggerClass {
}
