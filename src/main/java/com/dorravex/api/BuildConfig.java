package com.dorravex.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorravex.api";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "7.74.0";
  public static final int VERSION_CODE = 846;
  public static final String INV_FEEDBACK_SERVER_URL = "https://st.feedback-server.example";
}
