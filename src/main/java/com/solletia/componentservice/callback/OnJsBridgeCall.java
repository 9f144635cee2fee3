package com.solletia.componentservice.callback;

import org.json.JSONObject;

/**
 * Calls from the page's JS bridge that the hosting screen handles itself.
 */
public interface OnJsBridgeCall {
    /**
     * 页面发起支付（handler 为 "app_pay"），data 为页面传来的支付参数
     */
    void onToPay(JSONObject data);
}
