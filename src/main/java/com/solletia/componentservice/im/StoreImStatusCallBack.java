/*
 * The outcome of getStoreImInfo: either the store's accid and team id, or noOpenIM.
 */
package com.solletia.componentservice.im;

public interface StoreImStatusCallBack {
    void openIM(String accid, String teamId);
    void noOpenIM();
}
