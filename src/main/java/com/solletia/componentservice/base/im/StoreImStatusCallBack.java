package com.solletia.componentservice.base.im;

/**
 * Unlike GetTeamIdCallBack, there is no failure path here. Both methods are required.
 */
public interface StoreImStatusCallBack {
    //已开启店铺群 传入的accId 和teamId
    void openIM(String accId,String teamId);
    //未开启店铺群
    void noOpenIM();
}
