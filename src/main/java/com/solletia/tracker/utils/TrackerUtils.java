/*
 * Sends tracker events and attaches tracking values to views as tags. trackEvent stamps a running
 * action index when the environment is beta, then merges the current session id into the event's
 * JSON parameter string. It passes the event to TrackerService and logs it as JSON in the two
 * debug tracker modes. The tag setters store strings on a View under fixed resource ids so they
 * can be read back later.
 */
package com.solletia.tracker.utils;

import android.view.View;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.tracker.R;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.service.TrackerService;
import com.solletia.tracker.vo.SessionIdManager;
import com.solletia.tracker.vo.TrackerEvent;
import com.solletia.tracker.vo.TrackerMode;

import java.util.HashMap;
import java.util.Map;

public class TrackerUtils {
    /**
     * Preference key whose non-empty value overrides BaseLibConfig.buildType when trackEvent
     * chooses the environment.
     */
    public static final String CURRENT_ENV = "current_env";
    /**
     * Marker value that setDialogBuryingPointTag puts on dialog views.
     */
    public static final String DIALOG_ON_CLICK = "dialog_on_click";

    private TrackerUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * The index and session id are set before report, so the reported event already carries them.
     * Example in beta: with the index at 5, the event gets "5" and the counter becomes 6. For an
     * APP_CLOSE event the counter is reset to 1 instead, so the next event gets "1".
     */
    public static void trackEvent(TrackerEvent trackerEvent) {
        // A stored non-empty environment wins over the build type; the preference is read twice.
        String env = AbStringUtils.isEmpty(AbSharedPreferencesUtil.getString(CURRENT_ENV, "")) ? BaseLibConfig.buildType :  AbSharedPreferencesUtil.getString(CURRENT_ENV, "");
        if (env.equals("beta")) {
            trackerEvent.setActionIndex(String.valueOf(Tracker.getInstance().getActionIndex()));
            Tracker.getInstance().setActionIndex(Tracker.getInstance().getActionIndex() + 1);

            // The null check on the action name comes first, so equals is never called on null.
            if (trackerEvent.getActionName() !=null && trackerEvent.getActionName().equals(Constant.APP_CLOSE)) {
                Tracker.getInstance().setActionIndex(1);
            }
        }

        String sessionId = SessionIdManager.getInstance().getSessionId();
        // The id is merged only when non-empty; getSessionId creates one if neither memory nor
        // preferences hold one.
        if (!AbStringUtils.isNullOrEmpty(sessionId)) {
            insertSessionId(trackerEvent, sessionId);
        }
        TrackerService.getInstance().report(trackerEvent);
        if (Tracker.getInstance().getTrackerMode() == TrackerMode.DEBUG_TRACK || Tracker.getInstance().getTrackerMode() == TrackerMode.DEBUG_ONLY) {
            AbLazyLogger.d(AbJsonParseUtils.getJsonString(trackerEvent));
        }
    }

    /**
     * Rewrites actionParm as JSON that includes the session id under the "sessionId" key, keeping
     * the other keys; an existing sessionId value is overwritten.
     */
    private static void insertSessionId(TrackerEvent trackerEvent, String sessionId) {
        // Null, empty, or any value that "{}" ends with, such as "{}" itself, counts as no
        // parameters and is replaced by a one-key map. Example: {"a":1} keeps a and gains
        // sessionId.
        if (AbStringUtils.isNullOrEmpty(trackerEvent.getActionParm()) || "{}".endsWith(trackerEvent.getActionParm())) {
            HashMap hashMap = new HashMap();
            hashMap.put(Constant.SESSION_ID, sessionId);
            String json = AbJsonParseUtils.mapToJson(hashMap);
            trackerEvent.setActionParm(json);
        } else {
            Map<String, Object> map = AbJsonParseUtils.jsonToMaps(trackerEvent.getActionParm());
            map.put(Constant.SESSION_ID, sessionId);
            String json = AbJsonParseUtils.mapToJson(map);
            trackerEvent.setActionParm(json);
        }
    }

    /**
     * 给view打上CMS坑位id，点击时随事件上报
     */
    public static void addCmsPosition(View view, String cmsPosition) {
        view.setTag(R.id.tracker_cms_position, cmsPosition);
    }

    /**
     * Sets five tags; cmsPosition uses the same id as addCmsPosition, so either call replaces the
     * other's value.
     */
    public static void sendHbhEvent(View view, String actionName, String actionVIewName, String actionValue, String cmsPosition, String appDarta) {
        view.setTag(R.id.tracker_action_name, actionName);
        view.setTag(R.id.tracker_action_view_name, actionVIewName);
        view.setTag(R.id.tracker_cms_position, cmsPosition);
        view.setTag(R.id.tracker_action_value, actionValue);
        view.setTag(R.id.tracker_action_app_data, appDarta);
    }

    /**
     * Stores the six values under tracker tag ids; a null argument is stored as a null tag.
     */
    public static void setBuryingPointTag(View view, String actionName, String actionParm, String actionLabel, String actionType, String actionPosition, String actionSpm) {
        view.setTag(R.id.tracker_action_name, actionName);
        view.setTag(R.id.tracker_action_parm, actionParm);
        view.setTag(R.id.tracker_action_label, actionLabel);
        view.setTag(R.id.tracker_action_type, actionType);
        view.setTag(R.id.tracker_action_position, actionPosition);
        view.setTag(R.id.tracker_action_spm, actionSpm);
    }

    /**
     * Adds the dialog marker and the dialog page's name, id and pv id, then the shared tags, so
     * one view carries both sets.
     */
    public static void setDialogBuryingPointTag(View view, String actionName, String actionParm, String actionLabel, String actionType, String actionPosition, String actionSpm, String pageName, String pageId, String pvId) {
        view.setTag(R.id.dialog_on_click, DIALOG_ON_CLICK);
        view.setTag(R.id.dialog_page_id, pageId);
        view.setTag(R.id.dialog_page_name, pageName);
        view.setTag(R.id.dialog_pv_id, pvId);
        setBuryingPointTag(view, actionName, actionParm, actionLabel, actionType, actionPosition, actionSpm);
    }
}
