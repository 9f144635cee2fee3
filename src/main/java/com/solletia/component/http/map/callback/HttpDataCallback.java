package com.solletia.component.http.map.callback;

/**
 * Desc:                http 错误监控数据回调
 */
public interface HttpDataCallback {

    /**
     * 上报一条接口异常数据
     *
     * @param vo 异常数据
     */
    void httpData(HttpDataCallbackVo vo);
}
