/*
 * OkHttp interceptor that copies the plugin's common parameters onto every outgoing request as
 * headers, then passes the request down the chain. Entries whose value is null are skipped. A null
 * or empty map leaves the headers as they were.
 */
package com.solletia.component.http.interceptor;

import com.solletia.component.config.BaseLibConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加公共参数到请求头
 */
public class SignInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        /**
         * 获取外接公共参数
         */
        Map<String, Object> commonParams = BaseLibConfig.mIExtPlugin.getCommonParams();
        Request.Builder builder = chain.request().newBuilder();
        // The body is read from a throwaway build of the same builder, so it is the original
        // request's body.
        RequestBody body = builder.build().body();
        if (commonParams != null && !commonParams.isEmpty()) {
            for (Map.Entry<String, Object> entry : commonParams.entrySet()) {
                Object value = entry.getValue();
                if (value == null) { //防止空指针异常
                    continue;
                }
                // header() replaces any existing header with the same name, so a common parameter
                // overrides a header the caller set; the value is sent as its toString().
                builder.header(entry.getKey(), value.toString());
            }
        }
        // Any request that carries a body is re-issued with its original method and the same
        // body.
        if (body != null) {
            builder = builder.method(chain.request().method(), body);
        }
        // The request is rebuilt only after all headers are set, and the rest of the chain's
        // response is returned untouched.
        return chain.proceed(builder.build());
    }

    private String bodyToString(RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    private RequestBody processApplicationJsonRequestBody(RequestBody oldRequestbody, Map<String, Object> commonParams) {
        String OldParamJsonStr = bodyToString(oldRequestbody);
        try {
            JSONObject oldParamJsonObj = new JSONObject(OldParamJsonStr);
            for (Map.Entry<String, Object> objectEntry : commonParams.entrySet()) {
                oldParamJsonObj.put(objectEntry.getKey(), objectEntry.getValue());
            }
            return RequestBody.create(oldRequestbody.contentType(), oldParamJsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
