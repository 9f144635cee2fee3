package com.solletia.common.search.searchbefore.model;

import lombok.Data;

/**
 * 热门推荐搜索词：title 为标签文字，link 不为空时点击打开该链接，否则以 title 搜索。
 */
@Data
public class HotRecommendVo {
    private String title;
    private String link;
}
