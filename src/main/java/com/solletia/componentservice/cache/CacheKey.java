package com.solletia.componentservice.cache;

/**
 * 功能:SharedPreferences缓存key（与用户无关的本地缓存）
 */
public class CacheKey {

    /**
     * 搜索历史，JSON 字符串
     */
    public static final String SEARCH_HISTORY = "search_history";
}
