package com.mitano.hunbohui;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mitano.hunbohui";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "wandoujia";
    public static final int VERSION_CODE = 433;
    public static final String VERSION_NAME = "4.3.3";
}
