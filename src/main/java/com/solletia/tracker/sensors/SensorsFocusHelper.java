/*
 * Connects push-notification data from SensorsFocus plans to the analytics SDK.
 * trackAppOpenNotification copies fields from a notification's message-description JSON into
 * $sf_-prefixed properties and records an $AppPushClick event. The two handle methods read
 * sf_landing_type from sf_data and call one of the three callbacks on a SensorsFocusHandler the
 * caller supplies. Each public method catches every exception and prints its stack trace.
 * Malformed JSON therefore ends the call without an event or a callback.
 */
package com.solletia.tracker.sensors;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class SensorsFocusHelper {
    public static void trackAppOpenNotification(String msgDesc, String title, String content) {
        // msgDesc is optional; when it is empty only the title and content are sent. optString
        // gives "" for a missing key, so every mapped key is still written, and optLong gives 0
        // for sf_enter_plan_time.
        try {
            JSONObject msgDescObj = null;
            if (!TextUtils.isEmpty(msgDesc)) {
                msgDescObj = new JSONObject(msgDesc);
            }
            JSONObject properties = new JSONObject();
            properties.put("$sf_msg_title", title);
            properties.put("$sf_msg_content", content);
            if (msgDescObj != null) {
                properties.put("$sf_msg_id", msgDescObj.optString("sf_msg_id"));
                properties.put("$sf_plan_id", msgDescObj.optString("sf_plan_id"));
                // optString turns a JSON null into the text "null". That case is skipped, so the
                // audience id is left out instead of being sent as the word null.
                if (!"null".equals(msgDescObj.optString("sf_audience_id"))) {
                    properties.put("$sf_audience_id", msgDescObj.optString("sf_audience_id"));
                }
                properties.put("$sf_link_url", msgDescObj.optString("sf_link_url"));
                properties.put("$sf_plan_strategy_id", msgDescObj.optString("sf_plan_strategy_id"));
                properties.put("$sf_plan_type", msgDescObj.optString("sf_plan_type"));
                properties.put("$sf_strategy_unit_id", msgDescObj.optString("sf_strategy_unit_id"));
                properties.put("$sf_enter_plan_time", msgDescObj.optLong("sf_enter_plan_time"));
                properties.put("$sf_channel_id", msgDescObj.optString("sf_channel_id"));
                properties.put("$sf_channel_category", msgDescObj.optString("sf_channel_category"));
                properties.put("$sf_channel_service_name", msgDescObj.optString("sf_channel_service_name"));
            }

            // Example: a plan id of "7" and a strategy unit id of "3" give "7_3", while "0", "-2",
            // "" or "abc" stay unchanged. A digit string too large for an int makes parseInt
            // throw, and the outer catch then drops the whole event.
            if (properties.has("$sf_plan_id") && properties.has("$sf_strategy_unit_id")
                    && isInteger(String.valueOf(properties.get("$sf_strategy_unit_id")))
                    && Integer.parseInt(String.valueOf(properties.get("$sf_strategy_unit_id"))) > 0) {
                // $sf_strategy_unit_id 为大于 0 的整数时，将其更新为 plan_id + "_" + strategy_unit_id
                properties.put("$sf_strategy_unit_id", properties.get("$sf_plan_id") + "_" + properties.get("$sf_strategy_unit_id"));
            }
            SensorsDataAPI.sharedInstance().track("$AppPushClick", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isInteger(String str) {
        // Matches an optional sign followed by one or more digits, with no length limit; the
        // pattern is compiled again on each call.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    /**
     * 处理推送消息中的 sf_data 数据
     *
     * @param data 神策数据
     * @param handler 处理类型
     */
    public static void handleSensorsFocusPushMessage(Object data, SensorsFocusHandler handler) {
        // data may be a JSON string or a Map. Any other type, a null data or a null handler leaves
        // sfData null, so nothing is dispatched. sf_data is read as text and then parsed a second
        // time.
        try {
            String sfData = null;
            if (data != null && handler != null) {
                if (data instanceof String) {
                    JSONObject jSONObject = new JSONObject((String) data);
                    sfData = jSONObject.optString("sf_data");
                } else if (data instanceof Map) {
                    JSONObject jSONObject = new JSONObject((Map) data);
                    sfData = jSONObject.optString("sf_data");
                }
            }
            // sf_landing_type must match exactly. No handler method is called for an unknown or
            // missing type, for LINK with an empty sf_link_url, or for CUSTOMIZED without a
            // customized object.
            if (!TextUtils.isEmpty(sfData)) {
                JSONObject sfDataObj = new JSONObject(sfData);
                //处理$sf_data
                if ("OPEN_APP".equals(sfDataObj.optString("sf_landing_type"))) {
                    handler.handleOpenApp();
                } else if ("LINK".equals(sfDataObj.optString("sf_landing_type"))) {
                    String linkUrl = sfDataObj.optString("sf_link_url");
                    if (!TextUtils.isEmpty(linkUrl)) {
                        handler.handleLink(linkUrl);
                    }
                } else if ("CUSTOMIZED".equals(sfDataObj.optString("sf_landing_type"))) {
                    JSONObject customizedObj = sfDataObj.optJSONObject("customized");
                    if (customizedObj != null) {
                        handler.handleCustomized(customizedObj);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for the landing actions. Each handled message calls at most one of them.
     */
    public interface SensorsFocusHandler {
        void handleOpenApp();

        void handleLink(String link);

        void handleCustomized(JSONObject customized);
    }

    /**
     * 处理 SensorsFocus 配置信息
     *
     * @param config  sf_data 数据
     * @param handler 处理类型
     */
    public static void handleSensorsFocusConfig(String config, SensorsFocusHandler handler) {
        // Uses the same dispatch rules as handleSensorsFocusPushMessage, except that config is
        // already the sf_data text, so there is no outer layer to unwrap.
        try {
            if (TextUtils.isEmpty(config) || handler == null) {
                return;
            }

            JSONObject sfDataObj = new JSONObject(config);
            if ("OPEN_APP".equals(sfDataObj.optString("sf_landing_type"))) {
                handler.handleOpenApp();
            } else if ("LINK".equals(sfDataObj.optString("sf_landing_type"))) {
                String linkUrl = sfDataObj.optString("sf_link_url");
                if (!TextUtils.isEmpty(linkUrl)) {
                    handler.handleLink(linkUrl);
                }
            } else if ("CUSTOMIZED".equals(sfDataObj.optString("sf_landing_type"))) {
                JSONObject customizedObj = sfDataObj.optJSONObject("customized");
                if (customizedObj != null) {
                    handler.handleCustomized(customizedObj);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
