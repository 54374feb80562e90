package com.calsatro.appraisalmobile;

/**
 * What the Android Gradle plugin generates for the app module; written by hand for the Maven build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calsatro.appraisalmobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1895;
}
