package com.solletia.component.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Gson 解析工具
 */
public class AbJsonParseUtils {

    private static final String TAG = "AbJsonParseUtils";

    /**
     * One shared instance; Gson is thread-safe.
     */
    private static final Gson sGson = new Gson();

    /**
     * 对象转 json 字符串。Null gives "null", as Gson writes it.
     */
    public static String getJsonString(Object object) {
        return sGson.toJson(object);
    }

    /**
     * json 转对象。Null or empty json, or json that fails to parse, gives null.
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        if (AbStringUtils.isNullOrEmpty(json)) {
            return null;
        }
        try {
            return sGson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            Log.e(TAG, "jsonToBean: " + e.getMessage());
            return null;
        }
    }

    /**
     * json 转泛型对象，e.g. a list through a TypeToken's type. Null or empty json, or json that
     * fails to parse, gives null.
     */
    public static <T> T jsonToBean(String json, Type type) {
        if (AbStringUtils.isNullOrEmpty(json)) {
            return null;
        }
        try {
            return sGson.fromJson(json, type);
        } catch (JsonParseException e) {
            Log.e(TAG, "jsonToBean: " + e.getMessage());
            return null;
        }
    }

    /**
     * json 对象转 Map. The map is always a new mutable HashMap, empty when the json is null,
     * empty or not a valid object, so callers can put into it directly.
     */
    public static Map<String, Object> jsonToMaps(String json) {
        Map<String, Object> map = jsonToBean(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        return map != null ? map : new HashMap<>();
    }

    /**
     * Map 转 json 字符串。
     */
    public static String mapToJson(Map<?, ?> map) {
        return sGson.toJson(map);
    }

    /**
     * True when both objects serialize to the same json, i.e. their data is the same. Two nulls
     * are equal, and null never equals a non-null object.
     */
    public static boolean objectJsonCompare(Object first, Object second) {
        if (first == null || second == null) {
            return first == second;
        }
        return getJsonString(first).equals(getJsonString(second));
    }
}
