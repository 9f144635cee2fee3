/*
 * Plain data holder with a uid, a userLegalizeId, bindAlipayAccount, legalizeIdcard and
 * legalizeName strings, and an int legalizeSign. Lombok @Data adds equals, hashCode and toString,
 * and it skips any accessor already written by hand, so the explicit getters and setters below are
 * the ones in use.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class AlipayVo {
    private long uid;
    private long userLegalizeId;
    private String bindAlipayAccount;
    private String legalizeIdcard;
    private String legalizeName;
    /**
     * legalizeSign is an int that reads as 0 until set; this class gives no meaning to any value.
     */
    private int legalizeSign;

    public long getUid() {
        return uid;
    }

    public long getUserLegalizeId() {
        return userLegalizeId;
    }

    public String getBindAlipayAccount() {
        return bindAlipayAccount;
    }

    public String getLegalizeIdcard() {
        return legalizeIdcard;
    }

    public String getLegalizeName() {
        return legalizeName;
    }

    public int getLegalizeSign() {
        return legalizeSign;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserLegalizeId(long userLegalizeId) {
        this.userLegalizeId = userLegalizeId;
    }

    public void setBindAlipayAccount(String bindAlipayAccount) {
        this.bindAlipayAccount = bindAlipayAccount;
    }

    public void setLegalizeIdcard(String legalizeIdcard) {
        this.legalizeIdcard = legalizeIdcard;
    }

    public void setLegalizeName(String legalizeName) {
        this.legalizeName = legalizeName;
    }

    public void setLegalizeSign(int legalizeSign) {
        this.legalizeSign = legalizeSign;
    }
}
