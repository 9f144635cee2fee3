package com.solletia.component.listeners;

/**
 * 异步请求的结果回调
 *
 * @param <T> 成功时返回的数据类型
 */
public interface Callback<T> {

    /**
     * @param data 返回的数据
     * @param id   与本次请求相关的 id（如上传凭证对应的视频 id）
     */
    void onSuccess(T data, long id);

    void onError(Throwable e);
}
