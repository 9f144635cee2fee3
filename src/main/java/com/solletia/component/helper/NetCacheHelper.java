/*
 * Caches string values by key in SharedPreferences, storing the whole map as one JSON string under
 * a single preference key. Each read or write first reloads the map through getMap, and writes
 * serialize the entire map back.
 */
package com.solletia.component.helper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.utils.AbSharedPreferencesUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 缓存到手机用
 */
public class NetCacheHelper {
    private static NetCacheHelper mNetcacheHelper;
    private String NET_CACHE_KEY = "net_cache_key";
    private Map<String, String> mCacheMap = new HashMap<>();

    private Gson mGson = new Gson();

    private NetCacheHelper() {

    }

    public static NetCacheHelper getInstance() {
        if (mNetcacheHelper == null) {
            mNetcacheHelper = new NetCacheHelper();
        }
        return mNetcacheHelper;
    }

    public String getCache(String key) {
        mCacheMap = getMap();
        return mCacheMap.get(key);
    }

    public Map<String, String> getMap() {
        // When nothing is stored, the in-memory map from earlier calls is returned as is,
        // initially an empty HashMap.
        String json = AbSharedPreferencesUtil.getString(NET_CACHE_KEY, null);
        if (json != null) {
            // The TypeToken keeps the generic type so Gson builds a Map of String to String.
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            mCacheMap = mGson.fromJson(json, type);
        }
        return mCacheMap;
    }

    public void cache(String key, String value) {
        mCacheMap = getMap();
        mCacheMap.put(key, value);
        AbSharedPreferencesUtil.putString(NET_CACHE_KEY, mGson.toJson(mCacheMap));
    }

    public void clearCacheWithKey(String key) {
        mCacheMap = getMap();
        mCacheMap.remove(key);
        AbSharedPreferencesUtil.putString(NET_CACHE_KEY, mGson.toJson(mCacheMap));
    }

    public void clear() {
        // Unlike the other methods it skips reloading, since the stored value is replaced anyway.
        mCacheMap.clear();
        AbSharedPreferencesUtil.putString(NET_CACHE_KEY, null);
    }
}
