package com.solletia.mv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.solletia.mv";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 846;
  public static final String VERSION_NAME = "7.74.0";
  // Fields from default config.
  public static final String INV_FEEDBACK_SERVER_URL = "https://feedback.example";
}
