/*
 * Static helpers that shape data for the analytics calls. getTrackProperties builds a page event
 * with page_id, pv_id and action_type "page", then merges business fields parsed from a JSON
 * string. Each business key is passed through AbStringUtils.humpToLine and lowercased, and each
 * value is stored as text, except industry_id, which becomes one long. mapToJSONObject copies a
 * string map for SensorsDataTrackerUtils.track.
 */
package com.solletia.tracker.sensors;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsUtils {

    private static final String COMMA = ",";
    private static final String INDUSTRY_ID = "industry_id";

    public static void setTitle(Activity activity, String navigationTitle) {
        if (!TextUtils.isEmpty(navigationTitle)) {
            activity.setTitle(navigationTitle);
        }
    }

    public static String getScreenUrl(Class<?> clazz) {
        // getCanonicalName returns null for anonymous and local classes, so such screens report no
        // URL.
        return clazz.getCanonicalName();
    }

    public static JSONObject getTrackProperties(String pageId, String pvId, String value) {
        JSONObject jsonObject = new JSONObject();
        // JSON errors are logged, and the object is returned however far it was filled, so callers
        // never get null.
        try {
            jsonObject.put("page_id", pageId);
            jsonObject.put("pv_id", pvId);
            jsonObject.put("action_type", "page");
            addBusinessProperties(value, jsonObject);
        } catch (JSONException e) {
            Log.e("TAG", e.getMessage());
        }
        return jsonObject;
    }

    private static void addBusinessProperties(String value, JSONObject jsonObject) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            // An empty value adds nothing. A parse that returns null or an empty map also adds
            // nothing.
            Map<String, Object> map = AbJsonParseUtils.jsonToMaps(value);
            if (map != null && !map.isEmpty()) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // Business keys are written after page_id, pv_id and action_type. A key that
                    // maps to one of those names overwrites it.
                    String key = AbStringUtils.humpToLine(entry.getKey()).toLowerCase();
                    //单独处理industry_id参数
                    if (INDUSTRY_ID.equals(key)) {
                        jsonObject.put(key, filterValue(String.valueOf(entry.getValue())));
                    } else {
                        // Every other value is stored as its String.valueOf text: 5 becomes "5"
                        // and a null becomes "null".
                        jsonObject.put(key, String.valueOf(entry.getValue()));
                    }
                }
            }
        }
    }

    /**
     * Keeps only the first comma-separated id: "12,34" gives 12 and "," gives 0. A non-numeric
     * first part, including "null" from a null value, also gives 0.
     */
    private static long filterValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        } else {
            // split drops trailing empty strings, so "," gives a zero-length array and reaches the
            // final return of 0.
            String[] ids = value.split(COMMA);
            if (ids.length > 0) {
                try {
                    return Long.parseLong(ids[0]);
                } catch (NumberFormatException e) {
                    return 0L;
                }
            }
            return 0;
        }
    }

    public static JSONObject mapToJSONObject(Map<String, String> map) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null value makes put remove the key instead of storing it, so that key is missing
            // from the result.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                jsonObject.put(key, value);
            }
        } catch (JSONException e) {
            Log.e("TAG", "mapToJSONObject: " + e.getMessage());
        }
        return jsonObject;
    }
}
