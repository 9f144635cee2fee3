package com.solletia.component.http;

/**
 * 接口返回数据结构，code 等于 {@link #getSuccessCode()} 时表示请求成功
 */
public class JHHttpResult<T> extends HttpResult<T> {

    /**
     * 成功业务码
     */
    private static final int SUCCESS_CODE = 0;

    /**
     * 获取成功业务码
     *
     * @return int
     */
    public int getSuccessCode() {
        return SUCCESS_CODE;
    }
}
