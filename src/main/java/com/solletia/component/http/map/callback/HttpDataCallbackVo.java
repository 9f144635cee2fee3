/*
 * Plain mutable record for one failed request, filled through its setters and handed to
 * HttpDataCallback.httpData. Both the HTTP code and the business code are kept as text, alongside
 * the request URL and its parameters.
 */
package com.solletia.component.http.map.callback;

/**
 * Desc:                http 错误监控数据
 * 未设置的字段保持 null
 */
public class HttpDataCallbackVo {

    /**
     * http 状态码
     */
    private String httpCode;
    /**
     * http 状态信息
     */
    private String httpMessage;
    /**
     * 接口业务码
     */
    private String apiCode;
    /**
     * 接口提示信息
     */
    private String apiMessage;
    /**
     * 请求参数
     */
    private String requestParam;
    /**
     * 请求地址
     */
    private String url;

    public String getHttpCode() {
        return httpCode;
    }

    /**
     * Takes text, so a numeric status such as 404 is passed as "404".
     */
    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getHttpMessage() {
        return httpMessage;
    }

    public void setHttpMessage(String httpMessage) {
        this.httpMessage = httpMessage;
    }

    public String getApiCode() {
        return apiCode;
    }

    /**
     * Also text, so a numeric business code and a letter code such as A0203 fit the same field.
     */
    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }

    public String getApiMessage() {
        return apiMessage;
    }

    public void setApiMessage(String apiMessage) {
        this.apiMessage = apiMessage;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
