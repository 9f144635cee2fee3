/*
 * Routes analytics calls from the app to several tracking back ends through one shared instance.
 * Tag-style calls (setPreAnalysisData, setBuryingPoint, setDialogBuryingPointTag) hand a view and
 * its data to TrackerUtils. Immediate calls (postBuryingPoint) go to Tracker.directBuryingPoint,
 * and exposure calls go to Exposure or FeedExposure. Most parameter maps pass through
 * filterActionParam, which turns them into a JSON string. The track methods send each event both
 * to Tracker and to SensorsDataTrackerUtils, with the same random action id in both records. The
 * instance holds no fields, so calls need no set order.
 */
package com.solletia.componentservice.analysis;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solletia.component.base.BaseDialog;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.exposure.Exposure;
import com.solletia.tracker.exposure.FeedExposure;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.sensors.SensorsDataTrackerUtils;
import com.solletia.tracker.utils.TrackerUtils;
import com.solletia.tracker.vo.ExposureType;
import com.solletia.tracker.vo.TrackerEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalysisUtils {

    /**
     * Returns the single instance, built by the nested holder class when it is first loaded; JVM
     * class initialization makes that construction happen once, even across threads.
     */
    public static AnalysisUtils getInstance() {
        return AnalysisUtils.HelperHolder.helper;
    }

    @Deprecated
    public void setPreAnalysisData(View view, String buryPoint, String actionType) {
        setPreAnalysisData(view, buryPoint, actionType, null);
    }

    /**
     * 旧版
     *
     * @param view
     * @param buryPoint
     * @param actionType
     * @param jsonObject
     */
    @Deprecated
    public void setPreAnalysisData(View view, String buryPoint, String actionType, ActionAppDataVo jsonObject) {
        setPreAnalysisData(view, buryPoint, actionType, null, jsonObject);
    }

    /**
     * 旧版
     *
     * @param view
     * @param buryPoint
     * @param actionType
     * @param name
     * @param jsonObject
     */
    @Deprecated
    public void setPreAnalysisData(View view, String buryPoint, String actionType, String name, ActionAppDataVo jsonObject) {
        setPreAnalysisData(view, buryPoint, actionType, name, null, jsonObject);
    }

    /**
     * 旧版。
     */
    @Deprecated
    public void setPreAnalysisData(View view, String buryPoint, String actionType, String name, String link, ActionAppDataVo jsonObject) {
        // All four legacy overloads end here, with absent arguments filled as null; the extra data
        // object is turned into a JSON string before it goes to TrackerUtils.
        TrackerUtils.sendHbhEvent(view, actionType, buryPoint, name, link, AbJsonParseUtils.getJsonString(jsonObject));
    }

    public void setBuryingPoint(View view, String eventName, Map<String, ?> actionParam, String actionName,
                                String actionId, String dialogName, String dialogId) {
        // Only this overload reaches TrackerUtils; the shorter ones fill missing arguments with
        // null. The map becomes a JSON string, or "{}" when it is null or empty.
        TrackerUtils.setBuryingPointTag(view, eventName, filterActionParam(actionParam), actionName, actionId, dialogName, dialogId);
    }

    public void setBuryingPoint(View view, String eventName) {
        setBuryingPoint(view, eventName, null, null, null, null, null);
    }

    public void setBuryingPoint(View view, String eventName, Map<String, ?> actionParam) {
        setBuryingPoint(view, eventName, actionParam, null, null, null, null);
    }

    public void setBuryingPoint(View view, String eventName, Map<String, String> actionParam, String actionName) {
        setBuryingPoint(view, eventName, actionParam, null, null, actionName, null);
    }

    public void setBuryingPoint(View view, String eventName, Map<String, String> actionParam, String actionName,
                                String actionId) {
        setBuryingPoint(view, eventName, actionParam, null, null, actionName, actionId);
    }

    public void setDialogBuryingPointTag(View view, String eventName, Map<String, String> actionParam, String actionName,
                                         String actionId, String pageName, String pageId, String dialogName,
                                         String dialogId, String dialogPvId) {
        // Full form of the dialog tag: the map is flattened to JSON here, and every other argument
        // is passed on unchanged.
        TrackerUtils.setDialogBuryingPointTag(view, eventName, filterActionParam(actionParam), actionName, actionId, pageName, pageId, dialogName, dialogId, dialogPvId);
    }

    /**
     * 交互内点击事件打点。
     */
    public void setDialogBuryingPointTag(View view, String eventName, Map<String, String> actionParam, String dialogName,String dialogId, String dialogPvId) {
        setDialogBuryingPointTag(view, eventName, actionParam, null, null, null, null, dialogName, dialogId, dialogPvId);
    }

    /**
     * 交互内点击事件打点。仅对有页面名称的BaseDialog生效
     */
    public void setDialogBuryingPointTag(Dialog baseDialog, View view, String eventName, Map<String, String> actionParam) {
        // Does nothing for a plain Dialog or for a BaseDialog without a page name; otherwise the
        // dialog's page name, pageId and pvId are sent as the dialog name, dialog id and dialog pv
        // id.
        if (baseDialog instanceof BaseDialog) {
            BaseDialog dialog = (BaseDialog) baseDialog;
            if (AbStringUtils.isNullOrEmpty(dialog.getPageName())){
                return;
            }
            setDialogBuryingPointTag(view, eventName, actionParam,
                    dialog.getPageName(), dialog.pageId, dialog.pvId);
        }
    }

    public void postBuryingPoint(String eventName, String actionName, Map<String, String> actionParam) {
        // Reports the event at once instead of tagging a view; the map is flattened to JSON first.
        Tracker.getInstance().directBuryingPoint(eventName, actionName, filterActionParam(actionParam));
    }

    public void postBuryingPoint(ITrackerPage iTrackerPage, String eventName, Map<String, ?> actionParam,
                                 String pageName, String actionName, String actionId, String pvId) {
        Tracker.getInstance().directBuryingPoint(iTrackerPage, eventName, filterActionParam(actionParam), pageName, actionName, actionId, pvId);
    }

    public void postBuryingPoint(String eventName, Map<String, ?> actionParam, String pageName, String actionName,
                                 String actionId, String pvId) {
        Tracker.getInstance().directBuryingPoint(eventName, filterActionParam(actionParam), pageName, actionName, actionId, pvId);
    }

    public void postBuryingPoint(String eventName, Map<String, ?> actionParam, String actionName) {
        postBuryingPoint(eventName, actionParam, null, actionName, null, null);
    }

    public void postBuryingPoint(String eventName, Map<String, ?> actionParam) {
        postBuryingPoint(eventName, actionParam, null, null, null, null);
    }

    public void postBuryingPoint(String eventName, String actionName) {
        postBuryingPoint(eventName, null, null, actionName, null, null);
    }

    public void postBuryingPoint(String eventName, Map<String, ?> actionParam, String actionName,
                                 String actionId) {
        postBuryingPoint(eventName, actionParam, actionId, actionName, null, null);
    }

    public void postBuryingPoint(View clickView, String eventName, Map<String, String> actionParam,
                                 String pageName, String actionName, String actionId, String pvId) {
        Tracker.getInstance().directBuryingPoint(clickView, eventName, filterActionParam(actionParam), pageName, actionName, actionId, pvId);
    }

    public void postBuryingPoint(TrackerEvent trackerEvent, String
            view, String name, Map<String, String> actionParam) {
        // Converts the map to a JSON string, then reports it with a duration of 0 through the
        // String overload below.
        postBuryingPoint(trackerEvent, view, name, filterActionParam(actionParam), 0);
    }

    public void postBuryingPoint(TrackerEvent trackerEvent, String
            view, String name, String actionParam, long duration) {
        // actionParam must already be a JSON string here; it is passed on unchanged, without
        // filterActionParam.
        Tracker.getInstance().directBuryingPoint(trackerEvent, view, name, actionParam, duration);
    }

    /**
     * 埋点打点
     */
    public void setExposureData(View view, Map<String, ?> data, String actionName) {
        setExposureData(view, data, actionName, null);
    }

    /**
     * 埋点打点
     */
    public void setExposureData(View view, String actionName, HashMap<String, String> data) {
        // When the view sits in an ITrackerPage context, the page name is written under "$title"
        // into the caller's own map. The && stops before view.getContext() when data is null, so a
        // null map skips this step and is still forwarded; with a non-null map, view must be
        // non-null.
        if (data != null && view.getContext() instanceof ITrackerPage) {
            data.put("$title", ((ITrackerPage) view.getContext()).getPageName());
        }
        setExposureData(view, (Map<String, ?>) data, actionName);
    }

    /**
     * A null map yields an empty HashMap rather than null, so the exposure always receives a map
     * object.
     */
    private HashMap<String, Object> toObjectMap(Map<String, ?> data) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        if (data != null) {
            for (Map.Entry<String, ?> entry : data.entrySet()) {
                objectHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return objectHashMap;
    }

    /**
     * 埋点打点
     */
    public void setExposureData(View view, Map<String, ?> data, String actionName, String type) {
        setExposureData(view, data, actionName, null, type);
    }

    public void setExposureData(View view, Map<String, ?> data, String actionName, String type, String actionId) {
        // The action type is always "view" on this path. The exposure gets its own copy of the data.
        Exposure.getInstance().setReportData(view, toObjectMap(data), actionName, "view", type, actionId);
    }

    public void setFeedExposureData(View view, HashMap<String, Object> data, String actionName) {
        FeedExposure.getInstance().setFeedReportData(view, data, actionName);
    }

    public void setFeedExposureData(View view, HashMap<String, Object> data, String actionName, ExposureType type) {
        FeedExposure.getInstance().setFeedReportData(view, data, actionName, type);
    }

    //region 新版 trackerUtils

    /**
     * 确保param为标准的json格式数据
     *
     * @param param
     * @return
     */
    private String filterActionParam(Map<String, ?> param) {
        // Example: null or {} gives "{}"; a map holding id to "7" gives its JSON text from
        // AbJsonParseUtils. The empty case therefore never hands null to the trackers.
        if (param == null || param.size() <= 0) {
            return "{}";
        } else {
            return AbJsonParseUtils.getJsonString(param);
        }
    }

    public void track(ITrackerPage iTrackerPage, String eventName, Map<String, String> params, String actionName) {
        if (iTrackerPage != null) {
            // One UUID goes to Tracker as the action id and to Sensors as "action_id", so both
            // records of the event carry the same id.
            String uuid = UUID.randomUUID().toString();
            Tracker.getInstance().directBuryingPoint(iTrackerPage, eventName, filterActionParam(params), actionName, uuid);
            // With a null map the event goes only to Tracker (as "{}"), and Sensors is skipped.
            if (params != null) {
                // The common properties are added to a copy, so the caller's map is left as it
                // was.
                HashMap<String, String> commonParams = new HashMap<>(params);
                if (!com.solletia.component.utils.TextUtils.isEmpty(actionName))
                    commonParams.put("action_type", actionName);
                // Page fields, action_id and the Sensors call all depend on the page having a
                // name. Example: trackTap on a page named "Home" with sku=1 sends Tracker
                // {"sku":"1"} with "tap" and the UUID, and sends Sensors sku, action_type=tap,
                // $title=Home, page_id, pv_id and action_id=UUID.
                if (!com.solletia.component.utils.TextUtils.isEmpty(iTrackerPage.getPageName())) {
                    commonParams.put("$title", iTrackerPage.getPageName());
                    commonParams.put("page_id", iTrackerPage.getPageId());
                    commonParams.put("pv_id", iTrackerPage.getPvId());
                    commonParams.put("action_id", uuid);
                    SensorsDataTrackerUtils.getInstance().track(eventName, commonParams);
                }
            }
        }
    }

    public void track(ITrackerPage page, String eventName, JSONObject params, String actionName) {
        if (page != null) {
            String actionId = UUID.randomUUID().toString();
            // Tracker gets the JSON text before the common properties are added, so it sees only
            // the caller's own fields.
            Tracker.getInstance().directBuryingPoint(page, eventName, params.toString(), actionName, actionId);
            // Unlike the Map overload, this writes into the caller's JSONObject, and Sensors is
            // sent to even when the page has no name.
            addCommonProperties(params, page, actionName, actionId);
            SensorsDataTrackerUtils.getInstance().track(eventName, params);
        }
    }

    private void addCommonProperties(JSONObject jsonObject, ITrackerPage iTrackerPage, String actionName, String actionId) {
        try {
            // Same keys as the Map-based track: action_type only for a non-empty action name, the
            // page fields and action_id only when the page has a name.
            if (!com.solletia.component.utils.TextUtils.isEmpty(actionName))
                jsonObject.put("action_type", actionName);
            if (!com.solletia.component.utils.TextUtils.isEmpty(iTrackerPage.getPageName())) {
                jsonObject.put("$title", iTrackerPage.getPageName());
                jsonObject.put("page_id", iTrackerPage.getPageId());
                jsonObject.put("pv_id", iTrackerPage.getPvId());
                jsonObject.put("action_id", actionId);
            }
        } catch (JSONException e) {
            Log.e("Exception", "addCommonProperties: " + e.getMessage());
        }
    }

    public void trackLogic(ITrackerPage iTrackerPage, String eventName, Map<String, String> params) {
        track(iTrackerPage, eventName, params, "logic");
    }

    public void trackTap(View clickView, String eventName, Map<String, String> params) {
        // Nothing is sent when the view's context is not itself an ITrackerPage.
        if (clickView.getContext() instanceof ITrackerPage) {
            ITrackerPage jhBaseActivity = (ITrackerPage) clickView.getContext();
            track(jhBaseActivity, eventName, params, "tap");
        }
    }

    public void trackTap(ITrackerPage iTrackerPage, String eventName, Map<String, String> params) {
        track(iTrackerPage, eventName, params, "tap");
    }

    public void trackTap(ITrackerPage iTrackerPage, String eventName, JSONObject params) {
        track(iTrackerPage, eventName, params, "tap");
    }

    public void trackView(ITrackerPage iTrackerPage, String eventName, Map<String, String> params) {
        track(iTrackerPage, eventName, params, "view");
    }

    public void trackShow(ITrackerPage iTrackerPage, String eventName, Map<String, String> params) {
        track(iTrackerPage, eventName, params, "show");
    }

    public void trackExposure(ITrackerPage iTrackerPage, View clickView, String eventName, HashMap<String, String> param) {
        // The action type is fixed to "view", and the map is passed as given, not turned into
        // JSON.
        Exposure.getInstance().trackExposure(iTrackerPage, clickView, eventName, "view", param);
    }

    /**
     * 列表曝光埋点
     */
    public void trackListExposure(ITrackerPage iTrackerPage, View clickView, String eventName, HashMap<String, String> param, String type) {
        // Same as trackExposure, with the list type passed on to Exposure.
        Exposure.getInstance().trackListExposure(iTrackerPage, clickView, eventName, "view", param, type);
    }

    /**
     * Activities go through SensorsDataTrackerUtils, while the Fragment overload below calls
     * SensorsDataAPI directly.
     */
    public void trackViewScreen(Activity activity) {
        SensorsDataTrackerUtils.getInstance().trackViewScreen(activity);
    }

    /**
     * 页面埋点
     */
    public void trackViewScreen(Fragment fragment) {
        SensorsDataAPI.sharedInstance().trackViewScreen(fragment);
    }

    //endregion

    private static class HelperHolder {
        /**
         * Created when HelperHolder is first loaded, which happens on the first getInstance call.
         */
        public static final AnalysisUtils helper = new AnalysisUtils();
    }
}
