/*
 * Implementations issue the hot-word and associate-word requests whenever these methods are
 * called.
 */
package com.solletia.common.search.searchbefore;

/**
 * 搜索前页面的请求：热门推荐词和输入时的联想词（page 为页码，结果原样交回 view）。
 */
public interface SearchBeforePresenter {
    void doRequestHotRecommend();

    void doRequestAssociate(String mKey, int page);
}
