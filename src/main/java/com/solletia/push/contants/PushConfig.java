/*
 * Mutable holder of push settings: a login flag, a receive switch that starts on, an environment
 * mode that starts at DEBUG, a broadcast name, per-vendor app id, key, secret and certificate
 * strings, an optional host, a sign value, and device and app descriptors. Callers fill it through
 * setters and read it back. ApiManager.ipHostChange reads the host and mode from it to choose the
 * request base URL, so both should be set before that runs.
 */
package com.solletia.push.contants;

/**
 * Every field is private with a plain getter and setter and no checks, so null, empty or repeated
 * values are stored exactly as given.
 */
public class PushConfig {

    /**
     * 是否登陆
     */
    private boolean isLogin;
    /**
     * 推送接收开关
     */
    private boolean isPushSwitchStatus = true;
    /**
     * 环境模式,默认DEBUG模式
     */
    private EnvironmentMode mode = EnvironmentMode.DEBUG;
    /**
     * 个推广播名字
     */
    private String broadcastName;
    /**
     * 华为APP id
     */
    private String HW_APPID;
    /**
     * 华为APP密匙
     */
    private String HW_APPSERCET;
    /**
     * 华为证书名字
     */
    private String HW_CERTNAME;
    /**
     * 小米APP id
     */
    private String MI_APPID;
    /**
     * 小米APP key
     */
    private String MI_APPKEY;
    /**
     * 小米APP密匙
     */
    private String MI_APPSERCET;
    /**
     * 小米证书名字
     */
    private String MI_CERTNAME;
    /**
     * OPPO APP ID
     */
    private String OPPO_APPID;
    /**
     * OPPO APP KEY
     */
    private String OPPO_APPKEY;
    /**
     * OPPO APP密匙
     */
    private String OPPO_APPSERCET;
    /**
     * OPPO APP证书名字
     */
    private String OPPO_CERTNAME;
    /**
     * OPPO 推送密匙
     */
    private String OPPO_MASTERSECRET;
    /**
     * VIVO APP ID
     */
    private String VIVO_APPID;
    /**
     * VIVO APP KEY
     */
    private String VIVO_APPKEY;
    /**
     * VIVO APP密匙
     */
    private String VIVO_APPSERCET;
    /**
     * VIVO证书名字
     */
    private String VIVO_CERTNAME;
    /**
     * 魅族 APP ID
     */
    private String MZ_APPID;
    /**
     * 魅族 APP KEY
     */
    private String MZ_APPKEY;
    /**
     * 魅族 APP密匙
     */
    private String MZ_APPSERCET;
    /**
     * 魅族 APP证书名字
     */
    private String MZ_CERTNAME;

    /**
     * 主机地址
     */
    private String baseUrl;

    /**
     * Stored and returned unchanged; this class neither computes nor checks it.
     */
    private String sign;

    /**
     *
     * 包名
     */
    private String applicationId;

    /**
     *
     * 系统版本号
     */
    private String androidVersion;

    /**
     *
     * app版本号
     */
    private String appVersion;

    /**
     * 机器型号
     */
    private String deviceName;

    /**
     * 厂商名称
     */
    private String manufacturerName;

    /**
     * True unless turned off through setPushSwitchStatus, since the field starts as true; a config
     * that is never touched reports the switch as on.
     */
    public boolean isPushSwitchStatus() {
        return isPushSwitchStatus;
    }

    /**
     * False, the Java default for the boolean field, until setLogin(true) is called.
     */
    public boolean isLogin() {
        return isLogin;
    }


    /**
     * Read by ApiManager.ipHostChange only when getBaseUrl() is empty. DEBUG, the default, matches
     * neither BETA nor RELEASE there and so selects the test host. A null set through setMode does
     * the same, because each comparison is written as constant.equals(mode).
     */
    public EnvironmentMode getMode() {
        return mode;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    /**
     * The vendor credential getters return exactly what their setters stored, or null when never
     * set; nothing here pairs an id with its key or secret or checks that they belong together.
     */
    public String getHW_APPID() {
        return HW_APPID;
    }

    public String getHW_APPSERCET() {
        return HW_APPSERCET;
    }

    public String getHW_CERTNAME() {
        return HW_CERTNAME;
    }

    public String getMI_APPID() {
        return MI_APPID;
    }

    public String getMI_APPKEY() {
        return MI_APPKEY;
    }

    public String getMI_APPSERCET() {
        return MI_APPSERCET;
    }

    public String getMI_CERTNAME() {
        return MI_CERTNAME;
    }

    public String getOPPO_APPID() {
        return OPPO_APPID;
    }

    public String getOPPO_APPKEY() {
        return OPPO_APPKEY;
    }

    public String getOPPO_APPSERCET() {
        return OPPO_APPSERCET;
    }

    public String getOPPO_CERTNAME() {
        return OPPO_CERTNAME;
    }

    public String getOPPO_MASTERSECRET() {
        return OPPO_MASTERSECRET;
    }

    public String getVIVO_APPID() {
        return VIVO_APPID;
    }

    public String getVIVO_APPKEY() {
        return VIVO_APPKEY;
    }

    public String getVIVO_APPSERCET() {
        return VIVO_APPSERCET;
    }

    public String getVIVO_CERTNAME() {
        return VIVO_CERTNAME;
    }

    public String getMZ_APPID() {
        return MZ_APPID;
    }

    public String getMZ_APPKEY() {
        return MZ_APPKEY;
    }

    public String getMZ_APPSERCET() {
        return MZ_APPSERCET;
    }

    public String getMZ_CERTNAME() {
        return MZ_CERTNAME;
    }

    /**
     * A non-empty value overrides the mode in ApiManager.ipHostChange, which then never looks at
     * the mode. Null and the empty string both count as unset, since that check uses
     * TextUtils.isEmpty.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getSign() {
        return sign;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    /**
     * Only changes the stored flag; code that reacts to the switch has to call
     * isPushSwitchStatus() again to see the new value.
     */
    public void setPushSwitchStatus(boolean pushSwitchStatus) {
        isPushSwitchStatus = pushSwitchStatus;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * Accepts null; getMode explains how a null mode resolves when the host is chosen.
     */
    public void setMode(EnvironmentMode mode) {
        this.mode = mode;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public void setHW_APPID(String HW_APPID) {
        this.HW_APPID = HW_APPID;
    }

    public void setHW_APPSERCET(String HW_APPSERCET) {
        this.HW_APPSERCET = HW_APPSERCET;
    }

    public void setHW_CERTNAME(String HW_CERTNAME) {
        this.HW_CERTNAME = HW_CERTNAME;
    }

    public void setMI_APPID(String MI_APPID) {
        this.MI_APPID = MI_APPID;
    }

    public void setMI_APPKEY(String MI_APPKEY) {
        this.MI_APPKEY = MI_APPKEY;
    }

    public void setMI_APPSERCET(String MI_APPSERCET) {
        this.MI_APPSERCET = MI_APPSERCET;
    }

    public void setMI_CERTNAME(String MI_CERTNAME) {
        this.MI_CERTNAME = MI_CERTNAME;
    }

    public void setOPPO_APPID(String OPPO_APPID) {
        this.OPPO_APPID = OPPO_APPID;
    }

    public void setOPPO_APPKEY(String OPPO_APPKEY) {
        this.OPPO_APPKEY = OPPO_APPKEY;
    }

    public void setOPPO_APPSERCET(String OPPO_APPSERCET) {
        this.OPPO_APPSERCET = OPPO_APPSERCET;
    }

    public void setOPPO_CERTNAME(String OPPO_CERTNAME) {
        this.OPPO_CERTNAME = OPPO_CERTNAME;
    }

    public void setOPPO_MASTERSECRET(String OPPO_MASTERSECRET) {
        this.OPPO_MASTERSECRET = OPPO_MASTERSECRET;
    }

    public void setVIVO_APPID(String VIVO_APPID) {
        this.VIVO_APPID = VIVO_APPID;
    }

    public void setVIVO_APPKEY(String VIVO_APPKEY) {
        this.VIVO_APPKEY = VIVO_APPKEY;
    }

    public void setVIVO_APPSERCET(String VIVO_APPSERCET) {
        this.VIVO_APPSERCET = VIVO_APPSERCET;
    }

    public void setVIVO_CERTNAME(String VIVO_CERTNAME) {
        this.VIVO_CERTNAME = VIVO_CERTNAME;
    }

    public void setMZ_APPID(String MZ_APPID) {
        this.MZ_APPID = MZ_APPID;
    }

    public void setMZ_APPKEY(String MZ_APPKEY) {
        this.MZ_APPKEY = MZ_APPKEY;
    }

    public void setMZ_APPSERCET(String MZ_APPSERCET) {
        this.MZ_APPSERCET = MZ_APPSERCET;
    }

    public void setMZ_CERTNAME(String MZ_CERTNAME) {
        this.MZ_CERTNAME = MZ_CERTNAME;
    }

    /**
     * Must be set before ApiManager.ipHostChange runs to take effect, because that method reads
     * the value once and passes it to initRetrofit.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }


    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Stored as given, like the other device and app descriptors; no field in this class fills
     * itself from the running device.
     */
    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }
}
