/*
 * Extension functions let a caller fill a String-to-String property map and send it with a page
 * and an action or event name in one call. Each function makes exactly one call on
 * AnalysisUtils.getInstance(), and most pass the map along as that event's properties.
 */
package com.solletia.componentservice.analysis

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.solletia.tracker.lifecycle.ITrackerPage

/**
 * describe :基础数据埋点
 */
fun HashMap<String, String>.trackTap(page: ITrackerPage, actionName: String) {
    AnalysisUtils.getInstance().trackTap(page, actionName, this)
}

/**
 * Non-extension form: it accepts any read-only Map rather than only HashMap, and it allows a null
 * page, which is handed to AnalysisUtils unchanged.
 */
fun trackTap(map: Map<String, String>, page: ITrackerPage?, actionName: String) {
    AnalysisUtils.getInstance().trackTap(page, actionName, map)
}

fun HashMap<String, String>.track(page: ITrackerPage, actionName: String, actionType: String) {
    AnalysisUtils.getInstance().track(page, actionName, this, actionType)
}

fun HashMap<String, String>.trackExposure(page: ITrackerPage, view: View, actionName: String) {
    AnalysisUtils.getInstance().trackExposure(page, view, actionName, this)
}

/**
 * Position is the third parameter here but is passed last to AnalysisUtils, after the map, so
 * callers follow this function's order, not the one AnalysisUtils uses.
 */
fun HashMap<String, String>.trackListExposure(page: ITrackerPage, view: View, position: String, actionName: String) {
    AnalysisUtils.getInstance().trackListExposure(page, view, actionName, this, position)
}

fun HashMap<String, String>.trackViewScreen(activity: Activity) {
    AnalysisUtils.getInstance().trackViewScreen(activity)
}

fun HashMap<String, String>.trackViewScreen(fragment: Fragment) {
    AnalysisUtils.getInstance().trackViewScreen(fragment)
}

/**
 * Sends eventName as a logged (non-UI) event with this map as its properties, e.g. a list element
 * click that the page reports itself.
 */
fun HashMap<String, String>.tackLog(page: ITrackerPage, eventName: String) {
    AnalysisUtils.getInstance().trackLogic(page, eventName, this)
}
