/*
 * Rx step that inspects each Retrofit response and reports failed calls to HttpDataTrackInstance,
 * then returns the response unchanged so it can sit in a map chain. A call is reported in three
 * cases: NetworkUtils.isSuccessful rejects it, the body is missing, or the body's code differs
 * from its success code and is not an ignore code. setHttpDataCallbackVo drops calls whose URL and
 * API code are whitelisted. Otherwise it packs the codes, messages, request body text and URL into
 * an HttpDataCallbackVo.
 */
package com.solletia.component.http.map;

import android.util.Log;

import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.map.callback.HttpDataCallbackVo;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.component.utils.ParseUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Response;

import rx.functions.Func1;

/**
 * Desc:                接口数据上报
 */
public class HttpDataTrackFunc<T> implements Func1<Response<JHHttpResult<T>>, Response<JHHttpResult<T>>> {


    /**
     * Matched with contains() against the full URL, so any URL holding this path is skipped and
     * the reporting call never reports itself.
     */
    private static final String FILTER_URL = "user/sdk/post-move-data";//过滤掉发送接口自己的监控
    private static final String TAG = "HttpDataTrackFunc";
    /**
     * Codes that are never reported; null after the no-arg constructor, in which case every
     * non-success code is reported.
     */
    private ArrayList<Integer> mIgnoreCodes = null;

    public HttpDataTrackFunc() {
    }

    public HttpDataTrackFunc(int ignoreCode) {
        mIgnoreCodes = new ArrayList<>();
        mIgnoreCodes.add(ignoreCode);
    }

    /**
     * Copies the list, so later changes to the caller's list have no effect; a null list leaves
     * mIgnoreCodes null.
     */
    public HttpDataTrackFunc(ArrayList<Integer> mIgnoreCodes) {
        if(null !=mIgnoreCodes){
            this.mIgnoreCodes = new ArrayList<>();
            this.mIgnoreCodes.addAll(mIgnoreCodes);
        }
    }

    @Override
    public Response<JHHttpResult<T>> call(Response<JHHttpResult<T>> response) {
        Request request = response.raw().request();
        String url = request.url().toString();
        Log.d(TAG, "call_url: " + url);
        if (!url.contains(FILTER_URL)) {
            //防止掉自己
            //上报条件
            //1、网络请求失败
            //2、JHHttpResult.code != success code
            if (NetworkUtils.isSuccessful(response)) {
                if (response.body() != null) {
                    if (response.body().getCode() != response.body().getSuccessCode()) {
                        // With ignore codes present, for example new HttpDataTrackFunc(1004), a
                        // body code of 1004 is not reported, while 1005 is.
                        if(AbPreconditions.checkNotEmptyList(mIgnoreCodes)){
                            if(!mIgnoreCodes.contains(response.body().getCode())){
                                setHttpDataCallbackVo(response, request, url);
                            }
                        }else{
                            setHttpDataCallbackVo(response, request, url);
                        }
                    }
                } else {
                    //响应体为空时，继续走数据上报
                    setHttpDataCallbackVo(response, request, url);
                }
            } else {
                //在网络请求失败情况下，继续走数据上报
                setHttpDataCallbackVo(response, request, url);
            }
        }
        return response;
    }

    /**
     * 组装数据
     */
    private void setHttpDataCallbackVo(Response<JHHttpResult<T>> response, Request request, String strUrl) {

        String paramString = getRequestParamsString(request);
        HttpDataCallbackVo httpDataCallbackVo = new HttpDataCallbackVo();

        // The whitelist can only cancel a report when a body exists; failures with no body skip
        // this check.
        if (null != response.body()) {
            // The body code is turned into text here, and filterWhiteList parses it back to an int
            // for comparison.
            String apiCode = String.valueOf(response.body().getCode());
            //过滤白名单
            if (filterWhiteList(strUrl, apiCode)) return;
            String apiMessage = AbStringUtils.isNullOrEmpty(response.body().getMessage()) ? "" : response.body().getMessage();
            httpDataCallbackVo.setApiCode(apiCode);
            httpDataCallbackVo.setApiMessage(apiMessage);
        }

        // HTTP status and reason are recorded on every report, with a null or empty reason stored
        // as an empty string.
        String httpCode = String.valueOf(response.code());
        String httpMessage = AbStringUtils.isNullOrEmpty(response.message()) ? "" : response.message();
        httpDataCallbackVo.setHttpCode(httpCode);
        httpDataCallbackVo.setHttpMessage(httpMessage);

        if (!AbStringUtils.isNullOrEmpty(paramString)) {
            httpDataCallbackVo.setRequestParam(paramString);
        }
        if (!AbStringUtils.isNullOrEmpty(strUrl)) {
            httpDataCallbackVo.setUrl(strUrl);
        }
        // Goes through the singleton, which drops the report if no callback has been registered.
        HttpDataTrackInstance.getInstance().reportHttpData(httpDataCallbackVo);
    }

    /**
     * API白名单过滤
     *
     * @param url
     * @param apiCode
     * @return boolean
     */
    private boolean filterWhiteList(String url, String apiCode) {
        // Keys must equal the whole URL string, so a query string or a trailing slash makes the
        // lookup miss. For example, the store/get-extend entry holds 30019: that call returning
        // 30019 is not reported, but 30001 from the same URL still is.
        if (HttpDataTrackWhiteList.whiteList.containsKey(url)) {
            Integer[] codes = HttpDataTrackWhiteList.whiteList.get(url);
            if (AbPreconditions.checkNotEmptyArray(codes)) {
                for (Integer code : codes) {
                    if (code == ParseUtil.parseInt(apiCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取request中的请求参数
     *
     * @param request
     * @return String
     */
    private String getRequestParamsString(Request request) {
        try {
            // The body is written into a buffer to get its text, decoded with the content type's
            // charset or UTF-8 if none is given.
            RequestBody requestBody = request.newBuilder().build().body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentTypes = requestBody.contentType();
                if (contentTypes != null) {
                    charset = contentTypes.charset(charset);
                }
                return buffer.readString(charset);
            }
            return "";
        } catch (final IOException e) {
            // A read failure becomes the reported parameter text instead of being thrown.
            return "exception:" + e.getMessage();
        }

    }

}
