/*
 * Wraps the Sensors Analytics SDK behind one shared object, and each public method forwards to
 * SensorsDataAPI.sharedInstance() or SensorsFocusAPI.sharedInstance(). Some methods first build a
 * properties JSONObject: the map overload of track converts its map through
 * SensorsUtils.mapToJSONObject, and both trackView overloads add action_type "view". JSON errors
 * in trackView, and any exception on the install path, are logged and not thrown back. The object
 * holds no fields, so its only role is to give callers one access point.
 */
package com.solletia.tracker.sensors;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solletia.component.utils.ChannelUtil;
import com.solletia.component.utils.TextUtils;
import com.robin.lazy.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.sf.core.SensorsFocusAPI;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataTrackerUtils {

    /**
     * Holder idiom: the JVM creates the instance when this nested class is first loaded, which
     * happens on the first getInstance call, and class loading makes that creation happen only
     * once.
     */
    private static class SensorsHelper {
        private final static SensorsDataTrackerUtils sensors = new SensorsDataTrackerUtils();
    }

    public static SensorsDataTrackerUtils getInstance() {
        return SensorsHelper.sensors;
    }

    public void login(String registerId) {
        SensorsDataAPI.sharedInstance().login(registerId);
    }

    /**
     * The activity argument is ignored, because install tracking only needs the channel that the
     * private overload reads.
     */
    public void trackAppInstall(FragmentActivity fragmentActivity) {
        trackAppInstall();
    }

    private void trackAppInstall() {
        // Building the DownloadChannel property or reporting the install may fail. Either failure
        // is logged through Logger and swallowed, so no install event is sent and the caller is
        // not told.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DownloadChannel", ChannelUtil.getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(jsonObject);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }

    }

    /**
     * 设置公共属性
     */
    public void registerSuperProperties(JSONObject superProperty) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(superProperty);
    }

    /**
     * 配置神策以支持 X5 WebView。
     *
     * @param webView WebView
     */
    public void showUpX5WebView(Object webView, boolean isSupported) {
        SensorsDataAPI.sharedInstance().showUpX5WebView(webView, isSupported);
    }

    public void sensorsPopShow() {
        // 手动主动触发一次 Pop 弹出
        SensorsFocusAPI.sharedInstance().enablePopup();
    }

    public void setGPSLocation(double latitude, double longitude) {
        SensorsDataAPI.sharedInstance().setGPSLocation(latitude, longitude);
    }

    /**
     * A null map throws from mapToJSONObject, because that method only catches JSONException.
     */
    public void track(String event, Map<String, String> properties) {
        JSONObject jsonObject = SensorsUtils.mapToJSONObject(properties);
        SensorsDataAPI.sharedInstance().track(event, jsonObject);
    }

    public void track(String pageName, JSONObject properties) {

        SensorsDataAPI.sharedInstance().track(pageName, properties);
    }

    public void trackView(String eventName, String properties) {
        // Text that TextUtils.isEmpty accepts gives an empty object. Any other text must be a JSON
        // object: "{\"id\":1}" is sent as {id:1, action_type:"view"}. Malformed text is logged and
        // no event is sent.
        try {
            JSONObject jsonObject;
            if (TextUtils.isEmpty(properties)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(properties);
            }
            // An action_type key already present in the input is overwritten with "view".
            jsonObject.put("action_type", "view");
            SensorsDataAPI.sharedInstance().track(eventName, jsonObject);
        } catch (JSONException e) {
            Log.e("sensor", "track: "+e.getMessage());
        }

    }

    public void trackView(String eventName, JSONObject properties) {
        // Unlike the string overload, this one writes action_type into the caller's own
        // JSONObject. An object the caller reuses afterwards still carries "view".
        try {
            if (properties == null) {
                properties = new JSONObject();
            }
            properties.put("action_type", "view");
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        } catch (JSONException e) {
            Log.e("tracker", "track: "+e.getMessage());
        }
    }

    /**
     * page activity
     * @param activity
     */
    public void trackViewScreen(Activity activity) {
        SensorsDataAPI.sharedInstance().trackViewScreen(activity);
    }

    /**
     * 屏蔽元素点击事件
     */
    public void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

}
