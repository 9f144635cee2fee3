/*
 * Serializable bean for one tracker event; every field is a String, including coordinates, index
 * and time. getTrackerEvent fills a new event with user, city and location values from
 * UserInfoUtils and the page identity passed in. The action fields are left for callers.
 * TrackerUtils.trackEvent, for example, sets the index and merges the session id into actionParm.
 * TrackerReportData groups a list of these events.
 */
package com.solletia.tracker.vo;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.tracker.Tracker;

import java.io.Serializable;

public class TrackerEvent implements Serializable {

    /**
     * Copied from the user's access token when user info is returned.
     */
    private String authorization;
    private String cityId;
    private String visitCityName;
    private String actionId;
    private String actionName;
    private String viewId;
    private String pageId;
    private String pageName;
    private String actionLabel;
    private String actionType;
    private String actionTime;
    private String actionPath;
    private String actionPosition;
    private String longitude;
    private String latitude;
    private String actionSPM;  // 用于埋点日志SPM上报
    /**
     * Counter text set by TrackerUtils.trackEvent only in the beta environment.
     */
    private String actionIndex;
    private String pvId;
    /**
     * JSON object text; TrackerUtils.insertSessionId parses it into a map, adds the session id and
     * writes it back.
     */
    private String actionParm;
    private String timeOnPage;

    /**
     * Builds and returns a new event; the receiver's own fields are neither read nor changed, so
     * any instance can be used to call it.
     */
    public TrackerEvent getTrackerEvent(String viewId, String pageId, String pageName, String pvId) {

        TrackerEvent trackerEvent = new TrackerEvent();
        UserInfoVo userInfo = UserInfoUtils.getInstance().getUserInfo();
        // When no user info is returned, authorization stays null.
        if (userInfo != null) {
            trackerEvent.setAuthorization(userInfo.getAccess_token());
        }
        // The city id is null when none is stored, while the visit city name defaults to an empty
        // string.
        trackerEvent.setCityId(UserInfoUtils.getInstance().getCurrentCityId());
        trackerEvent.setVisitCityName(UserInfoUtils.getInstance().getLocalCity());
        trackerEvent.setViewId(viewId);
        trackerEvent.setPageId(pageId);
        trackerEvent.setPvId(pvId);

        // The display name comes from Tracker's page map, keyed by the raw page name. The raw name
        // is used when AbStringUtils.isNull accepts the lookup result.
        String pageNameCH = Tracker.getInstance().getPageMap() == null ? "" : Tracker.getInstance().getPageMap().get(pageName);
        trackerEvent.setPageName(AbStringUtils.isNull(pageNameCH) ? pageName : pageNameCH);
        // Coordinates are stored as the decimal text of doubles; with nothing saved, both become
        // "0.0".
        trackerEvent.setLongitude(UserInfoUtils.getInstance().getLng()+"");
        trackerEvent.setLatitude(UserInfoUtils.getInstance().getLat()+"");
        return trackerEvent;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getCityId() {
        return cityId;
    }

    public String getVisitCityName() {
        return visitCityName;
    }

    public String getActionId() {
        return actionId;
    }

    public String getActionName() {
        return actionName;
    }

    public String getViewId() {
        return viewId;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionTime() {
        return actionTime;
    }

    public String getActionPath() {
        return actionPath;
    }

    public String getActionPosition() {
        return actionPosition;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getActionSPM() {
        return actionSPM;
    }

    public String getActionIndex() {
        return actionIndex;
    }

    public String getPvId() {
        return pvId;
    }


    public String getActionParm() {
        return actionParm;
    }

    public String getTimeOnPage() {
        return timeOnPage;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setVisitCityName(String visitCityName) {
        this.visitCityName = visitCityName;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public void setActionPath(String actionPath) {
        this.actionPath = actionPath;
    }

    public void setActionPosition(String actionPosition) {
        this.actionPosition = actionPosition;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setActionSPM(String actionSPM) {
        this.actionSPM = actionSPM;
    }

    public void setActionIndex(String actionIndex) {
        this.actionIndex = actionIndex;
    }

    public void setPvId(String pvId) {
        this.pvId = pvId;
    }

    public void setActionParm(String actionParm) {
        this.actionParm = actionParm;
    }

    public void setTimeOnPage(String timeOnPage) {
        this.timeOnPage = timeOnPage;
    }
}
