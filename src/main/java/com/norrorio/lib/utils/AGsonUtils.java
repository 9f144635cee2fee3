package com.norrorio.lib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Gson helpers sharing one Gson instance.
 */
public class AGsonUtils {

    private static final Gson GSON = new Gson();

    private AGsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses the JSON into the class; null when the text is empty or malformed.
     */
    public static <T> T getObject(String json, Class<T> clazz) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
