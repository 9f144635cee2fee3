package com.solletia.webview.event;

/**
 * 页面内容高度可能变化（页面加载完成、内容尺寸变化）时回调，宿主据此重新计算 WebView 高度
 */
public interface IResizeHeight {
    void resizeHeight();
}
