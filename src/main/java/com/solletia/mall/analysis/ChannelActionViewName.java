/*
 * Defines search-related analytics names for the channel pages and extends Action;
 * CHANNEL_SEARCH_BUTTON holds a Chinese label, while the other two hold snake_case keys.
 */
package com.solletia.mall.analysis;

import com.solletia.componentservice.analysis.Action;

public interface ChannelActionViewName extends Action {
    /**
     * 搜索栏点击
     */
    String  CHANNEL_SEARCH = "channel_search";
    /**
     * 商城频道页搜索栏点击事件
     */
    String MALL_CHANNEL_SEARCH = "mall_channel_search";
    /**
     * 搜索按钮
     */
    String CHANNEL_SEARCH_BUTTON = "搜索按钮";
}
