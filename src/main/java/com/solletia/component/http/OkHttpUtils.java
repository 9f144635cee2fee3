/*
 * Holds one process-wide OkHttpClient behind a lazily built singleton: getInstance builds it once
 * with fixed timeouts, the signing interceptor and any caller interceptors, and getOkHttpClient
 * hands out that client. stopHttpInstance cancels its calls and drops the singleton under the same
 * lock, so the next getInstance builds a fresh client, and only at that point does a new
 * interceptor map take effect.
 */
package com.solletia.component.http;

import com.solletia.component.http.interceptor.SignInterceptor;
import com.solletia.component.utils.AbSystemTool;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 全局共享的 OkHttpClient
 * 首次调用 getInstance 时创建，{@link #stopHttpInstance()} 之后下一次调用会重新创建
 */
public class OkHttpUtils {

    /**
     * 拦截器表中的此 key 对应网络拦截器，其余 key 均作为应用拦截器
     */
    private static final String KEY_NETWORK_INTERCEPTOR = "networkInterceptor";

    private static final long CONNECT_TIMEOUT = 15;
    private static final long READ_TIMEOUT = 20;
    private static final long WRITE_TIMEOUT = 20;

    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile OkHttpUtils sInstance;

    private final OkHttpClient mOkHttpClient;

    /**
     * 公共参数拦截器总是最先添加，外部拦截器按表中顺序添加
     * 未开启代理时不走系统代理
     */
    private OkHttpUtils(Map<String, ArrayList<Interceptor>> interceptorMap) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new SignInterceptor());
        // Null lists and null interceptors are skipped; external interceptors run after
        // SignInterceptor in the entry order of the given map, which a HashMap does not fix.
        if (interceptorMap != null) {
            for (Map.Entry<String, ArrayList<Interceptor>> entry : interceptorMap.entrySet()) {
                ArrayList<Interceptor> interceptors = entry.getValue();
                if (interceptors == null) continue;
                boolean isNetwork = KEY_NETWORK_INTERCEPTOR.equals(entry.getKey());
                for (Interceptor interceptor : interceptors) {
                    if (interceptor == null) continue;
                    if (isNetwork) {
                        builder.addNetworkInterceptor(interceptor);
                    } else {
                        builder.addInterceptor(interceptor);
                    }
                }
            }
        }
        // Proxy.NO_PROXY makes OkHttp connect directly, ignoring any proxy the system has set.
        if (!AbSystemTool.isProxy()) {
            builder.proxy(Proxy.NO_PROXY);
        }
        mOkHttpClient = builder.build();
    }

    /**
     * 获取实例，未创建时不带外部拦截器创建
     *
     * @return OkHttpUtils
     */
    public static OkHttpUtils getInstance() {
        return getInstance(null);
    }

    /**
     * 获取实例；拦截器表只在首次创建时生效
     *
     * @param interceptorMap 拦截器表，可为 null
     * @return OkHttpUtils
     */
    public static OkHttpUtils getInstance(Map<String, ArrayList<Interceptor>> interceptorMap) {
        if (sInstance == null) {
            synchronized (OkHttpUtils.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two clients; the map passed by the later caller is ignored.
                if (sInstance == null) {
                    sInstance = new OkHttpUtils(interceptorMap);
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * 取消进行中的请求并释放连接，丢弃当前实例
     */
    public static void stopHttpInstance() {
        synchronized (OkHttpUtils.class) {
            if (sInstance != null) {
                OkHttpClient client = sInstance.mOkHttpClient;
                // cancelAll ends queued and running calls, and evictAll closes the idle pooled
                // connections.
                client.dispatcher().cancelAll();
                client.connectionPool().evictAll();
                sInstance = null;
            }
        }
    }
}
