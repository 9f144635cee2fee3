package com.solletia.webview.event;

/**
 * JsBridgeWebview 把页面加载状态回传给宿主页面（标题栏、进度条）
 */
public interface ILoading {

    /**
     * 加载进度，0-100
     */
    void loadProgress(int newProgress);

    /**
     * 网页通过 js 或 WebChromeClient 给出的标题（页面未自行设置标题时）
     */
    void loadWapTitle(String title);

    /**
     * 当前开始加载的地址
     */
    void loadCurrentUrl(String url);

    /**
     * 页面开始加载
     */
    void onPageStart();

    /**
     * WebChromeClient 收到的原始页面标题
     */
    void loadTitle(String title);
}
