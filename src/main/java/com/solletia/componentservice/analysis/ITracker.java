/*
 * Gives implementing classes default methods that send analytics through the shared AnalysisUtils
 * instance, so they need no reference to it. Every method forwards to AnalysisUtils.getInstance(),
 * in some cases after packing or reordering arguments. The interface keeps no state, so an
 * implementer has nothing to set up before calling these methods.
 */
package com.solletia.componentservice.analysis;

import android.app.Activity;
import android.view.View;

import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.HashMap;
import java.util.Map;

public interface ITracker {

    /**
     * 旧方法
     *
     * @param view       应该被打点的view
     * @param buryPoint  打点名称(eventName)
     * @param actionType 用户触发的事件。如：展示、点击、加载 等
     */
    default void setPreAnalysisData(View view, String buryPoint, String actionType) {
        AnalysisUtils.getInstance().setPreAnalysisData(view, buryPoint, actionType);
    }

    default void setPreAnalysisData(View view, String buryPoint, String actionType, String name, String link) {
        // Stores name as the data id and link in an ActionAppDataVo, then takes the legacy
        // four-argument path, which turns the object into JSON.
        ActionAppDataVo jsonObject = new ActionAppDataVo();
        jsonObject.setDataId(name);
        jsonObject.setLink(link);
        AnalysisUtils.getInstance().setPreAnalysisData(view, buryPoint, actionType, jsonObject);
    }

    default void setBuryingPoint(View clickView, String eventName) {
        AnalysisUtils.getInstance().setBuryingPoint(clickView, eventName);
    }

    default void setBuryingPoint(View clickView, String eventName, Map<String, String> actionParam) {
        AnalysisUtils.getInstance().setBuryingPoint(clickView, eventName, actionParam);
    }

    default void setBuryingPoint(View clickView, String eventName, String actionId, Map<String, String> actionParam) {
        // Besides the map, only the action id is filled; the action name and the dialog fields
        // stay null.
        AnalysisUtils.getInstance().setBuryingPoint(clickView, eventName, actionParam,
                null, actionId, null, null);
    }

    /**
     * 实时上报,需要保证参数是基本数据类型
     */
    default void postBuryingPoint(String view, String eventName){
        AnalysisUtils.getInstance().postBuryingPoint(view, eventName);
    }

    default void postBuryingPoint(String view, String eventName, String actionName){
        AnalysisUtils.getInstance().postBuryingPoint(view, null, eventName, actionName);
    }

    /**
     * 实时上报,需要保证参数是基本数据类型
     */
    default void postBuryingPoint(String view, String eventName, Map<String, String> params) {
        AnalysisUtils.getInstance().postBuryingPoint(view, params, eventName, null);
    }

    default void postBuryingPoint(ITrackerPage iTrackerPage, String eventName, String actionName, Map<String, String> params) {
        // Goes to the ITrackerPage overload, which passes the page to Tracker; page name, action
        // id and pv id are left null.
        AnalysisUtils.getInstance().postBuryingPoint(iTrackerPage, eventName, params,
                null, actionName, null, null);
    }
    // region trackerUtils

    /**
     * 新版trackerUtils中的API
     */
    default void trackTap(View view, String eventName, Map<String, String> params) {
        // Sends nothing unless the view's context is an ITrackerPage, and the action type is
        // "tap".
        AnalysisUtils.getInstance().trackTap(view, eventName, params);
    }

    default void trackTap(ITrackerPage iTrackerPage, String eventName, Map<String, String> params) {
        // A null page sends nothing, since AnalysisUtils.track checks for it.
        AnalysisUtils.getInstance().trackTap(iTrackerPage, eventName, params);
    }

    default void trackView(ITrackerPage iTrackerPage, String eventName, Map<String, String> params) {
        AnalysisUtils.getInstance().trackView(iTrackerPage, eventName, params);
    }

    default void trackShow(ITrackerPage iTrackerPage, String eventName, Map<String, String> params) {
        AnalysisUtils.getInstance().trackShow(iTrackerPage, eventName, params);
    }

    // 列表view展示打点
    default void setExposureData(View view, String actionName, HashMap<String, String> data) {
        // When data is non-null, the page title is written into the caller's map before it is
        // forwarded.
        AnalysisUtils.getInstance().setExposureData(view, actionName, data);
    }

    // 列表view展示打点
    default void trackExposure(ITrackerPage iTrackerPage, View view, String eventName,
                               HashMap<String, String> param) {
        // Returns early on a null page, a check that AnalysisUtils.trackExposure does not make
        // itself.
        if (iTrackerPage == null) {
            return;
        }
        AnalysisUtils.getInstance().trackExposure(iTrackerPage, view, eventName, param);
    }

    // 列表view展示打点
    default void trackListExposure(ITrackerPage iTrackerPage, View clickView, String eventName,
                                   HashMap<String, String> param, String type) {
        // Same null guard as trackExposure, since trackListExposure in AnalysisUtils passes the
        // page on without checking it.
        if (iTrackerPage == null) {
            return;
        }
        AnalysisUtils.getInstance().trackListExposure(iTrackerPage, clickView, eventName, param, type);
    }

    // 页面显示打点
    default void trackViewScreen(Activity activity){
        // Records a screen view for the activity through SensorsDataTrackerUtils.
        AnalysisUtils.getInstance().trackViewScreen(activity);
    }
    // endregion trackerUtils
}
