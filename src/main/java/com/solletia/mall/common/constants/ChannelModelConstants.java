/*
 * Declares the string keys for sections of the dress channel page; as interface fields they are
 * implicitly public static final, so implementers and callers read the same fixed values.
 */
package com.solletia.mall.common.constants;

public interface ChannelModelConstants {
    // 导航
    String DRESS_CHANNEL_TITLE = "pageTitle";
    // 搜索
    String DRESS_CHANNEL_SEARCH = "searchContent";
    // 轮播
    String DRESS_CHANNEL_BANNER = "banner";
    // 本周推荐
    String DRESS_CHANNEL_WEEKLY_RECOMMEND = "weekRec";
    // fake中间产品流标题
    String DRESS_CHANNEL_GOODS_LIST = "productTitle";
    // 商品、商家标题
    String DRESS_CHANNEL_STORE_LIST = "storeTitle";
    // 简婚保障
    String DRESS_CHANNEL_GUARANTEE = "guarantee";
    // 分类
    String DRESS_CHANNEL_CATE = "cates";
    // 店铺分类
    String DRESS_CHANNEL_STORE_CATE = "storeCates";
    // 视频
    String DRESS_CHANNEL_VIDEO = "shipin";
    String DRESS_CHANNEL_BOTTOM_TAB = "listTitle";
}
