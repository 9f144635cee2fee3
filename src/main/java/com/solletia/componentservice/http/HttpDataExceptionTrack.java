/*
 * Registers a callback on the shared HTTP tracking instance, so each reported network failure is
 * turned into a string map and posted to analytics as an "http_exception" event.
 */
package com.solletia.componentservice.http;

import com.solletia.component.http.map.HttpDataTrackInstance;
import com.solletia.component.http.map.callback.HttpDataCallbackVo;
import com.solletia.componentservice.analysis.AnalysisUtils;

import java.util.HashMap;

/**
 * Description:异常相关逻辑
 */

public class HttpDataExceptionTrack {
    /**
     * 网络异常上报
     */
    public void trackHttpException() {
        // Nothing is reported until this method has been called.
        HttpDataTrackInstance.getInstance()
                .setHttpDataCallback(vo -> reportHttpExceptionData(vo));
    }

    /**
     * 网络异常数据埋点上报
     */
    private void reportHttpExceptionData(HttpDataCallbackVo vo) {
        HashMap<String, String> map = new HashMap<>();

        map.put("http_code", vo.getHttpCode());
        map.put("http_message", vo.getHttpMessage());
        map.put("api_code", vo.getApiCode());
        map.put("api_message", vo.getApiMessage());
        map.put("request_param", vo.getRequestParam());
        map.put("api_url", vo.getUrl());

        // The six keys above become the event's properties, and values go in exactly as the
        // callback object returns them.
        AnalysisUtils.getInstance().postBuryingPoint("http_exception", map, "logic");
    }

}
