package com.torlerex.libraries.tsrestful;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torlerex.libraries.tsrestful";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 97;
  public static final String VERSION_NAME = "1.0.8.1";
  public static final int CACHETIME = 32000;
  public static final int LIMIT = 100;
}
