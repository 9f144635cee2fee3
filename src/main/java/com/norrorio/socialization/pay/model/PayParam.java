/*
 * Holds one WeChat Pay order, which PayUtil.pay copies field by field into a PayReq. Only plain
 * getters and setters are here, and nothing is checked, so the fields must be set exactly as the
 * server signed them.
 */
package com.norrorio.socialization.pay.model;

/**
 * A WeChat Pay order as signed by the app's server.
 */
public class PayParam {

    /**
     * Every field stays null, or 0 for timeStamp, until it is set.
     */
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /** Seconds since the epoch, as signed. */
    private long timeStamp;
    private String packageValue;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * PayUtil sends this value as String.valueOf, so 1500000000 goes out as "1500000000" and must
     * be the same number that was signed.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
