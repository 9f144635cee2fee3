/*
 * Gson model of the common response envelope: Gson fills the private fields from JSON by their
 * SerializedName keys, and callers read them only through getters, since there are no setters. The
 * payload arrives either in data or, for some endpoints, nested under biz as bizData. Keys absent
 * from the JSON keep Java defaults, so a missing code reads as 0, which is the success code that
 * JHHttpResult defines.
 */
package com.solletia.component.http;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回数据的统一外层结构
 * code 为业务码，message 为提示信息，data 为业务数据
 */
public class HttpResult<T> {

    /**
     * 业务码，成功与否由调用方或 {@link JHHttpResult#getSuccessCode()} 判断
     */
    @SerializedName("code")
    private int code;

    /**
     * 提示信息，部分接口使用 msg 字段
     */
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;

    /**
     * 业务数据，可能为 null
     */
    @SerializedName("data")
    private T data;

    /**
     * 数据版本标识，用于缓存比对；接口未返回时为 null
     */
    @SerializedName("etag")
    private String etag;

    /**
     * 服务器时间，接口未返回时为 0
     */
    @SerializedName(value = "serviceTime", alternate = {"service_time"})
    private long serviceTime;

    /**
     * 部分接口把业务数据放在 biz.bizData 中而不是 data；接口未返回时为 null
     */
    @SerializedName("biz")
    private Biz<T> biz;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getEtag() {
        return etag;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public Biz<T> getBiz() {
        return biz;
    }

    /**
     * biz 节点：业务数据 bizData
     */
    public static class Biz<T> {
        @SerializedName("bizData")
        private T bizData;
        /**
         * 业务失败时的业务码（如 A0203）与提示，success 为 false；成功时 bizCode 为 null
         */
        @SerializedName("bizCode")
        private String bizCode;
        @SerializedName("bizMessage")
        private String bizMessage;
        /**
         * A missing success key leaves false, which reads the same as a reported failure.
         */
        @SerializedName("success")
        private boolean success;

        public String getBizCode() {
            return bizCode;
        }

        public String getBizMessage() {
            return bizMessage;
        }

        public boolean isSuccess() {
            return success;
        }

        public T getBizData() {
            return bizData;
        }
    }
}
