package com.solletia.live.constants;

/**
 * 直播sdk配置：腾讯云 LiteAV 的授权（licence）地址和key，由 LiveHelper.init 交给 TXLiveBase。
 * <p>
 * The licence pair is issued per application in the Tencent Cloud console and is not part of this
 * tree: the defaults below are placeholders (the SDK stand-in accepts any pair); a caller may set
 * the real pair before init.
 */
public class LiveConfig {

    /**
     * 默认授权地址
     */
    public static final String DEFAULT_LICENCE_URL = "https://license.example/live/TXLiveSDK.licence";

    /**
     * 默认授权key
     */
    public static final String DEFAULT_LICENCE_KEY = "live_licence_key";

    private String licenceURL;
    private String licenceKey;

    public LiveConfig() {
        this(DEFAULT_LICENCE_URL, DEFAULT_LICENCE_KEY);
    }

    public LiveConfig(String licenceURL, String licenceKey) {
        this.licenceURL = licenceURL;
        this.licenceKey = licenceKey;
    }

    public String getLicenceURL() {
        return licenceURL;
    }

    public void setLicenceURL(String licenceURL) {
        this.licenceURL = licenceURL;
    }

    public String getLicenceKey() {
        return licenceKey;
    }

    public void setLicenceKey(String licenceKey) {
        this.licenceKey = licenceKey;
    }
}
