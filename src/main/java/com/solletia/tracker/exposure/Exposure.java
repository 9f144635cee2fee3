/*
 * Turns tracking data that callers attach to Android views as tags into TrackerEvent records and
 * sends them. reportExposureData filters a batch by the page-view id each view was last reported
 * under and by the previous batch. It then sends views tagged through trackExposure to both the
 * Sensors SDK and the report API, and all other views to the report API only. statEvent builds
 * events directly, skipping repeats by page-view id and list position kept in maps on the single
 * shared instance. The setters must run before the report calls, because every event field is read
 * back from view tags.
 */
package com.solletia.tracker.exposure;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.BaseFragment;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbLazyLogger;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.tracker.R;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.api.ApiManager;
import com.solletia.tracker.lifecycle.ITrackerIgnore;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.sensors.SensorsDataTrackerUtils;
import com.solletia.tracker.vo.ExposureType;
import com.solletia.tracker.vo.SessionIdManager;
import com.solletia.tracker.vo.TrackerEvent;
import com.solletia.tracker.vo.TrackerMode;
import com.solletia.tracker.vo.TrackerReportData;
import com.wh.stat.HBHStatistical;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Exposure {

    private static final int DIFF_TIME = 5;

    /**
     * Holder idiom: the instance is created when getInstance first touches HelperHolder, and the
     * JVM's class initialisation ensures only one is built, so all callers share the state fields
     * below.
     */
    private static class HelperHolder {
        public static final Exposure utils = new Exposure();
    }

    public static Exposure getInstance() {
        return HelperHolder.utils;
    }

    /**
     * List positions already seen by statEvent under the current page-view id, so a repeated
     * position on the same page view can be recognised.
     */
    private ArrayList<String> mListLocationPosition = new ArrayList<>();
    private ArrayList<Long> mListBeginEndTimes = new ArrayList<>();
    public HashMap<Object, ArrayList<Object>> mActionPositions2 = new HashMap<>();
    /**
     * Time each list position was first recorded by statEvent, keyed by the position string.
     */
    public HashMap<String, Long> mapLocationPosition = new HashMap<>();

    /**
     * The complete, unfiltered batch from the last reportExposureData call; filterVisible skips
     * views found here.
     */
    private List<View> mPreviousExposureView = new ArrayList<>();

    Map<String, Long> mTimeMap = new HashMap<>();

    /**
     * Empty input or DISABLE mode ends the call before any state changes, so mPreviousExposureView
     * keeps the last real batch.
     */
    public void reportExposureData(List<View> exposureViews) {
        if (!AbPreconditions.checkNotEmptyList(exposureViews)) {
            return;
        }
        if (isDisable()) {
            return;
        }

        // filterView must run before mPreviousExposureView is replaced, because filterVisible
        // compares against the earlier batch. The new value is the whole incoming list, so a view
        // filtered out now still counts as already seen on the next call.
        List<View> filterViews = filterView(exposureViews);
        mPreviousExposureView = new ArrayList<>(exposureViews);

        if (!AbPreconditions.checkNotEmptyList(filterViews)) {
            return;
        }
        List<View> neeUnionPageData = new ArrayList<>();
        List<View> needNew = new ArrayList<>();

        // Every kept view gets a fresh UUID as its action id before routing, so a view sent by
        // both reportSensor and reportFineBI carries the same id in both events.
        for (View view : filterViews) {
            String uuid = UUID.randomUUID().toString();
            view.setTag(R.id.exposure_action_id, uuid);
            // exposure_tag_type is set only by trackExposure; views without it, for example those
            // set up through setReportData, go to FineBI alone.
            if (view.getTag(R.id.exposure_tag_type) == null) {
                neeUnionPageData.add(view);
            } else {
                needNew.add(view);
            }
        }

        if (AbPreconditions.checkNotEmptyList(neeUnionPageData)) {
            reportFineBI(neeUnionPageData);
        }

        if (AbPreconditions.checkNotEmptyList(needNew)) {
            reportData(needNew);
        }
    }

    /**
     * Sensors first, then FineBI; both read the action id written in reportExposureData.
     */
    private void reportData(List<View> exposureViews) {
        reportSensor(exposureViews);
        reportFineBI(exposureViews);
    }

    private void reportFineBI(List<View> exposureViews) {
        List<TrackerEvent> list = new ArrayList<>();

        for (View view : exposureViews) {
            // The activity is looked up for each view; if there is none, the method returns at
            // once and drops every event built so far, so nothing from this batch is sent.
            Activity topActivity = ActivityManager.create().getCurrentActivity();
            if (topActivity == null) {
                return;
            }

            // The page name comes from the first view and is used for every event in the batch.
            String pageName = Tracker.getInstance().getPageName(exposureViews.get(0));
            String pageId = "";
            String pvId = "";

            // Page id and pv id come from the top BaseActivity; any other activity leaves them as
            // empty strings.
            if (topActivity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) topActivity;
                pageId = baseActivity.pageId;
                pvId = baseActivity.pvId;
            }

            TrackerEvent trackerEvent = new TrackerEvent().getTrackerEvent(Tracker.getInstance().getViewId(), pageId, pageName, pvId);

            trackerEvent.setActionName(String.valueOf(view.getTag(R.id.exposure_action_name)));
            trackerEvent.setActionType(String.valueOf(view.getTag(R.id.exposure_action_type)));
            trackerEvent.setActionId(String.valueOf(view.getTag(R.id.exposure_action_id)));
            // The stored parameter JSON is parsed back into a map so the sessionId current at send
            // time is written in, replacing any value setActionParmData stored earlier.
            Map<String, Object> map = AbJsonParseUtils.jsonToMaps(String.valueOf(view.getTag(R.id.exposure_action_parm)));
            map.put("sessionId", SessionIdManager.getInstance().getSessionId());
            String mapToJson = AbJsonParseUtils.mapToJson(map);
            trackerEvent.setActionParm(mapToJson);

            long nowTime = System.currentTimeMillis();
            trackerEvent.setActionTime(String.valueOf(nowTime));

            if (!TextUtils.isEmpty(getActionSPMData(view))) {
                trackerEvent.setActionSPM(getActionSPMData(view));
            }

            if (!TextUtils.isEmpty(getActionPosition(view))) {
                trackerEvent.setActionPosition(getActionPosition(view));
            }

            list.add(trackerEvent);
        }
        // The guard matters because report2ServerOnce reads the first element; with an empty input
        // list the loop adds nothing.
        if (AbPreconditions.checkNotEmptyList(list)) {
            report(list);
        }
    }

    /**
     * Each view must hold an ITrackerPage under exposure_tag_track_page. trackExposure sets it
     * together with exposure_tag_type, which is how views reach this path.
     */
    private void reportSensor(List<View> exposureViews) {
        for (View view : exposureViews) {
            ITrackerPage trackerPage = (ITrackerPage) view.getTag(R.id.exposure_tag_track_page);
            String pageId = trackerPage.getPageId();
            String pvId = trackerPage.getPvId();
            String actionName = String.valueOf(view.getTag(R.id.exposure_action_name));
            String actionType = String.valueOf(view.getTag(R.id.exposure_action_type));
            String actionParam = String.valueOf(view.getTag(R.id.exposure_action_parm));
            String actionId = String.valueOf(view.getTag(R.id.exposure_action_id));
            Log.e("exposure_data" , "reportSensor:    actionParam:"+actionParam );
            try {
                // The stored parameter string becomes the base JSON object, and the page and
                // action fields are added to it. If the string is not a JSON object, JSONException
                // is caught, logged, and only that view is skipped.
                JSONObject object = new JSONObject(actionParam);
                object.put("$title", trackerPage.getPageName());
                object.put("page_id", pageId);
                object.put("pv_id", pvId);
                object.put("action_type", actionType);
                object.put("action_id", actionId);
                SensorsDataTrackerUtils.getInstance().trackView(actionName, object);
            } catch (JSONException e) {
                Log.e("tracker", "reportSensor: " + e.getMessage());
            }
        }
    }

    /**
     * Recording the pv id on the view lets the next batch tell a repeat on the same page view from
     * a new page view.
     */
    private void addExposureView(View view, List<View> list, String pid) {
        view.setTag(R.id.exposure_tag_previous_pv_id, pid);
        list.add(view);
    }

    private void filterExceed10s(View view, List<View> list, String pid) {
        Object listTag = view.getTag(R.id.exposure_tag_list_position);
        if (listTag == null) {
            Object time = view.getTag(R.id.exposure_tag_time);
            if (time == null) {
                return;
            }
            if (!diffTime(Long.parseLong(String.valueOf(time)))) {
                list.add(view);
            }
        } else {
            String pid_listTag = pid + listTag;
            if (!mTimeMap.containsKey(pid_listTag)) {
                return;
            }
            Long timeCurr = mTimeMap.get(pid_listTag);
            if (timeCurr != null && !diffTime(timeCurr)) {
                list.add(view);
            }
        }
    }

    /**
     * The pv id comes from the view's ITrackerPage tag if present, or else from the top
     * BaseActivity. A view with neither is dropped from the result.
     */
    private List<View> filterView(List<View> exposureViews) {
        ArrayList<View> newViews = new ArrayList<>();
        for (View view : exposureViews) {
            Object tag = view.getTag(R.id.exposure_tag_track_page);
            if (tag != null && tag instanceof ITrackerPage) {
                ITrackerPage trackerPage = (ITrackerPage) tag;
                String pvId = trackerPage.getPvId();
                addElement(view, newViews, pvId);
            } else {
                Activity topActivity = ActivityManager.create().getCurrentActivity();
                if (topActivity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) topActivity;
                    String pvId = baseActivity.pvId;
                    addElement(view, newViews, pvId);
                }
            }
        }
        return newViews;
    }

    /**
     * Example: batch one holds A and B under pv P1. Both have no previous id, so both are kept and
     * tagged P1. Batch two holds B and C under P1. B matches P1 and was in the last batch, so it
     * is dropped. C has no previous id, so it is kept. Under a new pv P2, both would be kept and
     * retagged.
     */
    private void addElement(View view, List<View> newViews, String pvId) {
        // String.valueOf turns a missing tag into the text "null", which is why the first branch
        // compares against that literal.
        String previous_pv_id = String.valueOf(view.getTag(R.id.exposure_tag_previous_pv_id));
        if ("null".equals(previous_pv_id)) {
            // 判断上一个 PV ID
            addExposureView(view, newViews, pvId);
        } else if (previous_pv_id.equals(pvId)) {
            // 同一 PV ID 下只上报上次未曝光的 view
            filterVisible(view, newViews);
        } else {
            // 如果 PVID 不同则直接进行埋点上报
            addExposureView(view, newViews, pvId);
        }
    }

    /**
     * No retagging is needed here, because the view's previous pv id already equals the current
     * one.
     */
    private void filterVisible(View view, List<View> newViews) {
        if (!mPreviousExposureView.contains(view)) {
            newViews.add(view);
        }
    }

    /**
     * For each view, the pv id tag and list position decide whether the view counts as new on this
     * page view. Accepted views get a fresh UUID and fields from their tags, and the batch goes to
     * report. Views flagged by neetIgnore are skipped.
     */
    public void statEvent(List<View> trackerViews) {
        if (!AbPreconditions.checkNotEmptyList(trackerViews)) return;
        if (isDisable()) return;
        Activity topActivity = ActivityManager.create().getCurrentActivity();
        if (topActivity == null) return;

        String pageName = Tracker.getInstance().getPageName(trackerViews.get(0));
        String pageId = "";
        String pvId = "";

        if (topActivity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) topActivity;
            pageId = baseActivity.pageId;
            pvId = baseActivity.pvId;
        }

        // The environment comes from the "current_env" preference, falling back to
        // BaseLibConfig.buildType when that is empty. It is used only to decide whether action
        // indexes are stamped.
        String currentEnv = AbSharedPreferencesUtil.getString("current_env", "");
        if (AbStringUtils.isEmpty(currentEnv)) {
            currentEnv = BaseLibConfig.buildType;
        } else {
            currentEnv = AbSharedPreferencesUtil.getString("current_env", "");
        }

        List<TrackerEvent> list = new ArrayList<>();
        // One timestamp is shared by every event in the batch, while the per-view time tag written
        // later uses the clock at that moment.
        String actionTime = "" + System.currentTimeMillis();

        for (int i = 0; i < trackerViews.size(); i++) {
            TrackerEvent trackerEvent = new TrackerEvent().getTrackerEvent(Tracker.getInstance().getViewId(), pageId, pageName, pvId);
            View view = trackerViews.get(i);
            String previous_pid = getPvIdData(view);
            String timeData = getTimeDiffData(view);
            String previous_point = getListLocationPositionTag(view);
            boolean neetIgnore = false;
            // A view with no pv id tag has never been handled, so it is stamped with the current
            // pv id and its list position is recorded with the time.
            if (previous_pid == null) {
                setPvIdData(view, pvId);
                if (mListLocationPosition != null && previous_point != null) {
                    if (!mListLocationPosition.contains(previous_point)) {
                        mListLocationPosition.add(previous_point);
                        long timeMillis = System.currentTimeMillis();
                        mapLocationPosition.put(previous_point, timeMillis);
                    }
                }
            } else if (TextUtils.equals(previous_pid, pvId)) {
                // Same page view: a position not seen yet is recorded, and a known position is
                // ignored only when diffTime reports true for its first-seen time.
                if (mListLocationPosition != null && previous_point != null) {
                    if (!mListLocationPosition.contains(previous_point)) {
                        mListLocationPosition.add(previous_point);
                        long timeMillis = System.currentTimeMillis();
                        mapLocationPosition.put(previous_point, timeMillis);
                    } else {
                        if (mapLocationPosition.containsKey(previous_point)) {
                            Long previous_time = mapLocationPosition.get(previous_point);
                            if (previous_time != null && diffTime(previous_time)) {
                                neetIgnore = true;
                            }
                        }
                    }
                } else {
                    // Views without a list position fall back to the time tag written after
                    // acceptance further down.
                    if (!TextUtils.isEmpty(timeData) && diffTime(Long.parseLong(timeData))) {
                        neetIgnore = true;
                    }
                }
            } else {
                // A new page view: if the position was already known, the whole list is cleared
                // before the current position is added, so positions from the earlier page view no
                // longer match.
                setPvIdData(view, pvId);
                if (mListLocationPosition != null) {
                    if (mListLocationPosition.contains(previous_point)) {
                        mListLocationPosition.clear();
                    }
                    mListLocationPosition.add(previous_point);
                    long timeMillis = System.currentTimeMillis();
                    mapLocationPosition.put(previous_point, timeMillis);
                }
            }
            // Skipped views keep their old time tag, because the refresh below runs only for
            // accepted views.
            if (neetIgnore) {
                continue;
            }
            setTimeDiffData(view, "" + System.currentTimeMillis());
            trackerEvent.setActionId(UUID.randomUUID().toString());
            trackerEvent.setActionTime(actionTime);
            if (!TextUtils.isEmpty(getActionTypeData(trackerViews.get(i)))) {
                trackerEvent.setActionType(getActionTypeData(trackerViews.get(i)));
            }
            if (!TextUtils.isEmpty(getActionNameData(trackerViews.get(i)))) {
                trackerEvent.setActionName(getActionNameData(trackerViews.get(i)));
            }
            if (!TextUtils.isEmpty(getActionParmData(trackerViews.get(i)))) {
                trackerEvent.setActionParm(getActionParmData(trackerViews.get(i)));
            }
            if (!TextUtils.isEmpty(getActionSPMData(trackerViews.get(i)))) {
                trackerEvent.setActionSPM(getActionSPMData(trackerViews.get(i)));
            }
            if (!TextUtils.isEmpty(getActionPosition(trackerViews.get(i)))) {
                trackerEvent.setActionPosition(getActionPosition(trackerViews.get(i)));
            }
            // In beta, each event takes the running index and advances it. For example, index 5
            // gives the event "5" and leaves 6. An "app_close" event resets the counter to 1, so
            // the next event starts at 1.
            if (currentEnv.equals("beta")) {
                trackerEvent.setActionIndex(String.valueOf(Tracker.getInstance().getActionIndex()));
                Tracker.getInstance().setActionIndex(Tracker.getInstance().getActionIndex() + 1);
                if (null != trackerEvent.getActionName()) {
                    if (trackerEvent.getActionName().equals("app_close")) {
                        Tracker.getInstance().setActionIndex(1);
                    }
                }
            }
            list.add(trackerEvent);
        }
        if (AbPreconditions.checkNotEmptyList(list)) {
            report(list);
        }
    }

    /**
     * Both public entry points check this before doing any work.
     */
    private boolean isDisable() {
        return Tracker.getInstance().getTrackerMode() == TrackerMode.DISABLE;
    }

    /**
     * DEBUG_TRACK and DEBUG_ONLY log each event as JSON. RELEASE and DEBUG_TRACK send the list.
     * DEBUG_ONLY only logs, and any other mode neither logs nor sends.
     */
    public void report(List<TrackerEvent> trackerEventlist) {
        if (Tracker.getInstance().getTrackerMode() == TrackerMode.DEBUG_TRACK
                || Tracker.getInstance().getTrackerMode() == TrackerMode.DEBUG_ONLY) {
            for (int i = 0; i < trackerEventlist.size(); i++) {
                AbLazyLogger.d(AbJsonParseUtils.getJsonString(trackerEventlist.get(i)));
            }
        }
        if (Tracker.getInstance().getTrackerMode() == TrackerMode.RELEASE) {
            report2ServerOnce(trackerEventlist, 1);
        } else if (Tracker.getInstance().getTrackerMode() == TrackerMode.DEBUG_TRACK) {
            report2ServerOnce(trackerEventlist, 1);
        }
    }

    /**
     * The list must not be empty, since the current page id is taken from its first event. The
     * events are wrapped in a TrackerReportData and posted through ApiManager on an Rx
     * subscription.
     */
    private void report2ServerOnce(List<TrackerEvent> trackerEventlist, int userType) {
        Tracker.getInstance().setCurrentPageId(trackerEventlist.get(0).getPageId());
        TrackerReportData trackerReportData = new TrackerReportData();
        trackerReportData.setData(trackerEventlist);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().reportData(trackerReportData), new NetSubscriber<Object>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(HttpResult<Object> tHttpResult) {

            }

            @Override
            public void commonCall(Throwable t) {
                super.commonCall(t);
            }
        });
    }

    private void setPvIdValue(Activity activity) {
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            List<Fragment> fragments = baseActivity.getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    if (fragment instanceof ITrackerIgnore && fragment instanceof BaseFragment) {
                        ITrackerIgnore trackerPage = (ITrackerIgnore) fragment;
                        if (trackerPage.isIgnored()) {
                            continue;
                        }
                    }
                }
            }
        }
    }

    /**
     * Key of the marker tag that flags a view as carrying tracking data; every setter below sets
     * it first.
     */
    public int getExposureTag() {
        return R.id.exposure_tag;
    }

    /**
     * The marker is written only when absent, so an existing value on the view is kept.
     */
    public void setExposureTag(View view) {
        if (view.getTag(getExposureTag()) == null) {
            view.setTag(getExposureTag(), "msg");
        }
    }

    public int getPvIdTag() {
        return R.id.exposure_pv_id;
    }

    public int getTimeDiffTag() {
        return R.id.exposure_time_difference;
    }

    public void setPvIdData(View view, String pid) {
        setExposureTag(view);
        view.setTag(getPvIdTag(), pid);
    }

    public void setTimeDiffData(View view, String time) {
        setExposureTag(view);
        view.setTag(getTimeDiffTag(), time);
    }

    /**
     * The getters return the tag's string form, or null when it is unset. statEvent relies on null
     * to mean that a view has never been handled.
     */
    public String getPvIdData(View view) {
        if (view.getTag(getPvIdTag()) != null) {
            return view.getTag(getPvIdTag()).toString();
        }
        return null;
    }

    public String getTimeDiffData(View view) {
        if (view.getTag(getTimeDiffTag()) != null) {
            return view.getTag(getTimeDiffTag()).toString();
        }
        return null;
    }

    /**
     * Reads the position stored by setListLocationTag, which statEvent uses to match views across
     * calls.
     */
    public String getListLocationPositionTag(View view) {
        if (view.getTag(getListLocationPosition()) != null) {
            return view.getTag(getListLocationPosition()).toString();
        }
        return null;
    }

    public int getActionParmTag() {
        return R.id.exposure_action_parm;
    }

    /**
     * Adds the current sessionId to the caller's map itself when it is non-empty, then stores the
     * map as JSON under the parameter key.
     */
    public void setActionParmData(View view, HashMap<String, Object> map) {
        setExposureTag(view);
        String sessionId = SessionIdManager.getInstance().getSessionId();
        if (!AbStringUtils.isNullOrEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        view.setTag(getActionParmTag(), AbJsonParseUtils.getJsonString(map));
    }

    public String getActionParmData(View view) {
        if (view.getTag(getActionParmTag()) != null) {
            return view.getTag(getActionParmTag()).toString();
        }
        return null;
    }

    public int getActionNameTag() {
        return R.id.exposure_action_name;
    }

    public void setActionNameData(View view, String name) {
        setExposureTag(view);
        view.setTag(getActionNameTag(), name);
    }

    public String getActionNameData(View view) {
        if (view.getTag(getActionNameTag()) != null) {
            return view.getTag(getActionNameTag()).toString();
        }
        return null;
    }

    public int getActionTypeTag() {
        return R.id.exposure_action_type;
    }

    public void setActionTypeData(View view, String type) {
        setExposureTag(view);
        view.setTag(getActionTypeTag(), type);
    }

    public String getActionTypeData(View view) {
        if (view.getTag(getActionTypeTag()) != null) {
            return view.getTag(getActionTypeTag()).toString();
        }
        return null;
    }

    public int getActionSPMTag() {
        return R.id.exposure_action_spm;
    }

    public void setActionSPMData(View view, String type) {
        setExposureTag(view);
        view.setTag(getActionSPMTag(), type);
    }

    public String getActionSPMData(View view) {
        if (view.getTag(getActionSPMTag()) != null) {
            return view.getTag(getActionSPMTag()).toString();
        }
        return null;
    }

    /**
     * Returns the tag key. The overload taking a View returns the stored position value instead.
     */
    public int getActionPosition() {
        return R.id.exposure_action_position;
    }

    public int getPageNameTagId() {
        return R.id.exposure_page_name;
    }

    public void setActionPosition(View view, String position) {
        setExposureTag(view);
        view.setTag(getActionPosition(), position);
    }

    public String getActionPosition(View view) {
        if (view.getTag(getActionPosition()) != null) {
            return view.getTag(getActionPosition()).toString();
        }
        return null;
    }

    /**
     * Stores the page, action name, type and parameters on the view. Setting exposure_tag_type to
     * "new" makes reportExposureData send the view to Sensors as well as FineBI.
     */
    public void trackExposure(ITrackerPage trackerPage, View view, String actionName, String actionType,
                              HashMap<String, String> actionParam) {
        setExposureTag(view);
        view.setTag(R.id.exposure_tag_track_page, trackerPage);
        setEventProperties(view, actionName, actionType);
        setBusinessProperties(view, actionParam);

        view.setTag(R.id.exposure_tag_type, "new");
        HBHStatistical.getInstance().scrollDelayed();
    }

    /**
     * The list position is stored before the common setup under its own key, which differs from
     * the one setListLocationTag writes.
     */
    public void trackListExposure(ITrackerPage trackerPage, View view, String actionName, String actionType,
                                  HashMap<String, String> actionParam, String listPosition) {
        view.setTag(R.id.exposure_tag_list_position, listPosition);
        trackExposure(trackerPage, view, actionName, actionType, actionParam);
    }

    /**
     * Parameters are kept as a JSON string; reportSensor and reportFineBI parse it back when
     * sending.
     */
    private void setBusinessProperties(View view, HashMap<String, String> actionParam) {
        view.setTag(R.id.exposure_action_parm, AbJsonParseUtils.getJsonString(actionParam));
    }

    private void setEventProperties(View view, String actionName, String actionType) {
        view.setTag(R.id.exposure_action_name, actionName);
        view.setTag(R.id.exposure_action_type, actionType);
    }

    /**
     * Sets every field statEvent reads, including the sessionId through setActionParmData. It does
     * not set exposure_tag_type, so unless trackExposure also tagged the view, reportExposureData
     * sends it to FineBI only.
     */
    public void setReportData(View view, HashMap<String, Object> map, String name, String type, String spm, String position) {
        setExposureTag(view);
        setActionParmData(view, map);
        setActionNameData(view, name);
        setActionTypeData(view, type);
        setActionSPMData(view, spm);
        setActionPosition(view, position);
        HBHStatistical.getInstance().scrollDelayed();
    }

    /**
     * The position string is the key statEvent uses in mListLocationPosition and
     * mapLocationPosition.
     */
    public void setListLocationTag(View view, String position) {
        setExposureTag(view);
        view.setTag(getListLocationPosition(), position);
    }

    private int getListLocationPosition() {
        return R.id.list_location_position;
    }

    public void setExposureType(View view, ExposureType position) {
        setExposureTag(view);
        view.setTag(getExposureTypeKey(), position);
        HBHStatistical.getInstance().scrollDelayed();
    }

    public int getExposureTypeKey() {
        return R.id.exposure_type;
    }

    /**
     * Returns false for every timestamp, so statEvent's time checks never set neetIgnore through
     * this method.
     */
    private boolean diffTime(long time) {
        return false;
    }
}
