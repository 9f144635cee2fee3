package com.solletia.componentservice.callback;

/**
 * 搜索热词的点击回调
 */
public interface HotWordClickCall {
    /**
     * @param word 热词
     * @param link 热词配置的跳转链接，为空时按热词搜索
     */
    void onHotWordClick(String word, String link);
}
