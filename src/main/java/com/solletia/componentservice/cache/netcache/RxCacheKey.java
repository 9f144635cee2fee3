/*
 * Builds a cache key for a network request by hashing the common headers, the current user id, the
 * params and the full URL into one MD5 string. Headers that vary between calls are removed first,
 * and both maps are copied into key-sorted maps, so equal entries give the same text in any
 * insertion order.
 */
package com.solletia.componentservice.cache.netcache;

import android.util.Log;

import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.application.AppExtPlugin;
import com.solletia.componentservice.application.BaseApplication;
import com.norrorio.lib.utils.AMd5Utils;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class RxCacheKey {

    /**
     * params must be non-null with no null keys, or sorting throws; example: {page=2, id=5} prints
     * as {id=5, page=2}, so reordering params keeps the same key.
     */
    public static String creat(Map<String, Object> params, String url) {
        Map headers = new AppExtPlugin().getCommonParams();
        filterHeader(headers);
        headers = sortMapByKey(headers);
        params = sortMapByKey(params);
        String BASE_URL = BaseHttpUrl.BASE_URL;
        url = BASE_URL + url;
        // With no user info the id part stays empty, so such requests differ only by headers,
        // params and URL.
        String userId = "";
        if (BaseApplication.mUserInfoVo != null) {
            userId = String.valueOf(BaseApplication.mUserInfoVo.getUid());
        }
        Log.d("cache_dev", "creat: key---------- :\n " + AMd5Utils.md5(headers.toString() + userId + params.toString() + url));

        return AMd5Utils.md5(headers.toString() + userId + params.toString() + url);
    }

    private static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        TreeMap<String, Object> treeMap = new TreeMap<>(String::compareTo);
        Set<Map.Entry<String, Object>> entries = map.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            treeMap.put(entry.getKey(), entry.getValue());
        }
        return treeMap;
    }

    /**
     * Removes the keys in place, so values such as User-Agent or Authorization never reach the
     * hash.
     */
    private static void filterHeader(Map<String, Object> headers) {
        String[] keys = {
                "User-Agent", "app-visit-path", "visit-city-name", "site-city-name",
                "Content-Length", "Accept-Language", "Accept", "Accept-Encoding",
                "Connection", "page-id", "resolution", "view-id", "Authorization"
        };
        for (String key : keys) {
            headers.remove(key);
        }
    }
}
