package com.solletia.componentservice.base;

/**
 * View callback for paged or tagged requests: the presenter passes back the page number (or
 * request tag) it asked for together with the result, so the view can tell a refresh from a
 * load-more. It also shows and hides the loading dialog around requests.
 */
public interface JHBaseView<T> {
    /**
     * 请求成功
     *
     * @param tag   页码或请求标识
     * @param mData 返回数据
     */
    void setDataSuccess(int tag, T mData);

    /**
     * 请求失败
     */
    void setDataError(int tag, Throwable e);

    /**
     * 请求结束后的公共回调，成功或失败都会调用，e 为 null 表示成功
     */
    void setDataCommonCall(int tag, Throwable e);

    void showDialog();

    void dismissDialog();
}
