/*
 * Holds hosts, paths, identity and flags as compile-time constants, which the compiler inlines
 * into callers, so a change reaches only code recompiled against this class.
 */
package com.zalvetia.sdk;

public final class SdkBuildConfig {
    public static final String ACCOUNT_INIT_V3_PATH = "/flash/accountInit/v3";
    public static final String ACCOUNT_INIT_V4_PATH = "/flash/accountInit/v4";
    public static final String AUTH_HOST = "sy.cl2009.com";
    public static final String BUILD_TYPE = "release";
    public static final String FDR_PATH = "/flash/fdr/v3";
    public static final String FLAVOR = "";
    public static final String FS_HOST = "fs.cl2009.com";
    /**
     * HOST equals AUTH_HOST. HTTPS_SCHEME with AUTH_HOST and ACCOUNT_INIT_V3_PATH spells
     * AuthSdkState.ACCOUNT_INIT_URL_V3, and with SYSDK_HOST and FDR_PATH it spells
     * AuthSdkState.FDR_URL.
     */
    public static final String HOST = "sy.cl2009.com";
    public static final String HTTPS_SCHEME = "https://";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.zalvetia.sdk";
    public static final String PACKAGE_NAME = "com.zalvetia.sdk";
    public static final String RSA_PUBLIC_KEY = "0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJaqWkyQhbQ6EbYBFaxhfblDc3wmzSV27D/CncV6b1dG9DW/9rPqKLP9TvpcxA8OTgQR/WZ1YKwtcHJurR83spkCAwEAAQ==";
    public static final String SYSDK_HOST = "sysdk.cl2009.com";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 232;
    public static final String VERSION_NAME = "2.3.3";
}
