/*
 * Process-wide holder of the callback that receives HTTP failure reports; reports made before
 * setHttpDataCallback are silently dropped.
 */
package com.solletia.component.http.map;

import com.solletia.component.http.map.callback.HttpDataCallback;
import com.solletia.component.http.map.callback.HttpDataCallbackVo;

/**
 * Desc:                http 错误监控 单例
 */
public class HttpDataTrackInstance {

    private HttpDataCallback mHttpDataCallback;

    public static HttpDataTrackInstance getInstance(){
        return HttpDataTrackInstance.Instance.INSTANCE;
    }


    public void setHttpDataCallback(HttpDataCallback mHttpDataCallback) {
        this.mHttpDataCallback = mHttpDataCallback;
    }

    public void reportHttpData(HttpDataCallbackVo vo){
        if(null !=mHttpDataCallback){
            mHttpDataCallback.httpData(vo);
        }
    }



    /**
     * The nested holder creates the instance lazily on the first getInstance call, relying on
     * class initialization for thread safety.
     */
    private static class Instance{
        private static final HttpDataTrackInstance INSTANCE = new HttpDataTrackInstance();
    }
}
