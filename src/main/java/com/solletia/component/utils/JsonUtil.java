package com.solletia.component.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * JSON 工具
 */
public class JsonUtil {

    /**
     * @return true only if the whole text is one JSON object or array
     */
    public static boolean validate(String json) {
        if (json == null) {
            return false;
        }
        String text = json.trim();
        if (!(text.startsWith("{") || text.startsWith("["))) {
            return false;
        }
        try {
            JSONTokener tokener = new JSONTokener(text);
            Object value = tokener.nextValue();
            if (!(value instanceof JSONObject || value instanceof JSONArray)) {
                return false;
            }
            // Anything left after the value means trailing garbage.
            return !tokener.more();
        } catch (JSONException e) {
            return false;
        }
    }
}
