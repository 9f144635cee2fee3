/*
 * Holds process-wide SDK state in public static fields, so every caller reads and writes one
 * shared copy. The fields cover action codes, carrier tags and agreement texts, log task names,
 * endpoints, load states, timestamps and feature switches. The timestamps are taken once when the
 * class initializes. The atomic fields let threads claim a step through compare-and-set.
 */
package com.zalvetia.sdk;

import android.os.SystemClock;

import com.zalvetia.sdk.listener.AuthPageActionListener;
import com.zalvetia.sdk.listener.OnClickPrivacyListener;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AuthSdkState {
    public static String ACCOUNT_INIT_URL_V3 = "https://sy.cl2009.com/flash/accountInit/v3";
    public static String ACCOUNT_INIT_URL_V4 = "https://sy.cl2009.com/flash/accountInit/v4";
    public static final String ACTION_CODE_AUTH = "2";
    public static final String ACTION_CODE_BIND = "4";
    /**
     * ACTION_CODE_DEFAULT, ACTION_CODE_LOGIN and ACTION_CODE_PRELOGIN all hold 1, so a stored code
     * of 1 cannot tell those three actions apart.
     */
    public static final String ACTION_CODE_DEFAULT = "1";
    public static final String ACTION_CODE_LOGIN = "1";
    public static final String ACTION_CODE_LOGOUT = "5";
    public static final String ACTION_CODE_PRELOGIN = "1";
    public static final String ACTION_CODE_QUERY = "8";
    public static final String ACTION_CODE_REFRESH = "6";
    public static final String ACTION_CODE_REPORT = "7";
    public static final String ACTION_CODE_VERIFY = "3";
    public static final String ACTIVITY_LIFECYCLE_LOG_TASK = "ActivityLifecycleLoginLogTask";
    /**
     * Never assigned in this class, so it stays null until outside code sets it;
     * privacyClickListener below works the same way.
     */
    public static AuthPageActionListener authPageActionListener;
    public static final String CARRIER_CMCC = "CMCC";
    public static final String CARRIER_CTCC = "CTCC";
    public static final String CARRIER_CUCC = "CUCC";
    public static final String CARRIER_TAG_TY = "TY";
    public static final String CARRIER_UNKNOWN = "Unknown_Operator";
    public static final String CHECK_AUTH_ENABLE_LOG_TASK = "CheckAuthEnableLoginLogTask";
    public static final String CHECK_PERMISSION_LOG_TASK = "CheckPermissionLoginLogTask";
    public static final String CMCC_AGREEMENT_TITLE = "中国移动认证服务条款";
    public static final String CMCC_AGREEMENT_URL = "https://wap.cmpassport.com/resources/html/contract.html";
    public static final String CMCC_SERVICE_TITLE = "中国移动提供认证服务";
    public static final String CUCC_AGREEMENT_TITLE = "中国联通认证服务协议";
    public static final String CUCC_AGREEMENT_URL = "https://auth.wosms.cn/html/oauth/protocol2.html";
    public static final String CUCC_SERVICE_TITLE = "中国联通提供认证服务";
    public static final String DEFAULT_STATUS_CODE = "0";
    public static final String DEVICE_IMEI_1_KEY = "deviceImei1";
    public static final String DEVICE_IMEI_2_KEY = "deviceImei2";
    public static final String DEVICE_MAC_KEY = "deviceMac";
    public static final String EXCEPTION_LOG_TASK = "ExceptionLoginLogTask";
    public static final String FDR_URL = "https://sysdk.cl2009.com/flash/fdr/v3";
    public static final String INNER_CODE_KEY = "innerCode";
    public static final String INNER_DESC_KEY = "innerDesc";
    public static final String LOG_INFO_LOG_TASK = "LogInfoLoginLogTask";
    public static final String MESSAGE_KEY = "message";
    public static final String NETWORK_LOG_TASK = "NetworkLoginLogTask";
    public static OnClickPrivacyListener privacyClickListener;
    public static final String PRE_FETCH_DNS_LOG_TASK = "PreFetchDnsLoginLogTask";
    /**
     * The same string is held in SdkBuildConfig.RSA_PUBLIC_KEY, so the two constants must change
     * together to stay equal.
     */
    public static final String PUBLIC_KEY = "0MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJaqWkyQhbQ6EbYBFaxhfblDc3wmzSV27D/CncV6b1dG9DW/9rPqKLP9TvpcxA8OTgQR/WZ1YKwtcHJurR83spkCAwEAAQ==";
    public static final String PLEASE_CHECK_AGREEMENT_TIP = "请勾选协议";
    public static final String PROCESS_LOG_TASK = "ProcessLoginLogTask";
    public static final String SDK_VERSION_NAME = "2.3.4.0";
    /**
     * Load states run 1 to 4 in the order init, loading, ready, failed. Cancelled sits apart at
     * 11, so a range check such as state <= STATE_FAILED leaves cancellation out.
     */
    public static final int STATE_CANCELLED = 11;
    public static final int STATE_FAILED = 4;
    public static final int STATE_INIT = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_READY = 3;
    public static final String TY_AGREEMENT_TITLE = "天翼服务及隐私协议";
    public static final String TY_AGREEMENT_URL = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
    public static final String TY_SERVICE_TITLE = "天翼账号提供认证服务";
    public static final String UI_LOG_TASK = "UILoginLogTask";
    public static boolean isInitialized = false;
    public static int initCount = 0;
    /**
     * Wall-clock values follow clock changes, while SystemClock.uptimeMillis does not and stops in
     * deep sleep. Compare each kind only with its own kind.
     */
    public static long startTimeMillis = System.currentTimeMillis();
    public static boolean flag = true;
    public static int retryCount = 4;
    public static long lastTimeMillis = System.currentTimeMillis();
    /**
     * This is the only volatile timestamp, so a reassignment on one thread is seen by other
     * threads without a lock.
     */
    public static volatile long uptimeAtStart = SystemClock.uptimeMillis();
    public static long createTimeMillis = System.currentTimeMillis();
    public static long uptimeAtCreate = SystemClock.uptimeMillis();
    public static long launchTimeMillis = System.currentTimeMillis();
    public static long uptimeAtLaunch = SystemClock.uptimeMillis();
    public static long uptimeAtResume = SystemClock.uptimeMillis();
    public static int requestState = 0;
    public static boolean isRequesting = false;
    /**
     * allowRequest starts true and the other flags start false; compareAndSet lets one thread
     * claim a step such as init or login.
     */
    public static AtomicBoolean allowRequest = new AtomicBoolean(true);
    public static AtomicBoolean initRunning = new AtomicBoolean(false);
    public static AtomicBoolean preLoginRunning = new AtomicBoolean(false);
    public static AtomicBoolean loginRunning = new AtomicBoolean(false);
    public static AtomicBoolean authPageVisible = new AtomicBoolean(false);
    public static AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * incrementAndGet gives each caller a distinct number across threads until it passes
     * Integer.MAX_VALUE and wraps negative.
     */
    public static AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Collection and logging switches start on; only isDebugEnabled starts off.
     */
    public static boolean enableDeviceInfo = true;
    public static boolean enableImei = true;
    public static boolean enableMac = true;
    public static boolean enableSimInfo = true;
    public static boolean enableNetworkInfo = true;
    public static boolean enableLog = true;
    public static boolean enableReport = true;
    public static boolean isDebugEnabled = false;
}
