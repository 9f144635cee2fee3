// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk; a vendor sign-in/share/payment service that cannot be had here): WeChat is never installed.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** A payment order signed by the app's server, handed to WeChat Pay. */
public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
