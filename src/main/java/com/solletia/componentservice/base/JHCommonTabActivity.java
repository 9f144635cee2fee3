/*
 * Analytics layer for a tab home screen built on BaseTabActivity. It resolves a page name once,
 * sets it as the SensorsUtils screen title in onCreate, and reports the inherited pageId, pvId and
 * businessJson as tracking properties. Tab switching itself comes from BaseTabActivity.
 */
package com.solletia.componentservice.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.solletia.component.base.BaseTabActivity;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.tracker.lifecycle.ITrackerIgnore;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.tracker.sensors.SensorsScreenAutoTracker;
import com.solletia.tracker.sensors.SensorsUtils;

import org.json.JSONObject;

/**
 * @Desc: 主页面tab公共抽象父界面
 *
 */
public abstract class JHCommonTabActivity extends BaseTabActivity implements ITrackerPage, ITracker, ITrackerIgnore, SensorsScreenAutoTracker {

    private String mChildPageName;
    private String mPageName;

    @Override
    public void setChildPageName(final String name) {
        mChildPageName = name;
    }

    @Override
    public String getChildPageName() {
        return mChildPageName;
    }

    @Override
    public String getPageName() {
        // Resolution order: the @PageName value, then the PageReferHelper.pageMap entry for the
        // canonical class name, then the canonical name itself. The result is cached in mPageName
        // and reused while it is non-empty.
        if (TextUtils.isEmpty(mPageName)) {
            PageName name = this.getClass().getAnnotation(PageName.class);
            if (name != null) {
                mPageName = name.value();
            } else {
                if (TextUtils.isEmpty(mPageName)) {
                    String className = this.getClass().getCanonicalName();
                    if (PageReferHelper.pageMap.containsKey(className)) {
                        mPageName = PageReferHelper.pageMap.get(className);
                    } else {
                        mPageName = className;
                    }
                }
            }
        }
        return mPageName;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public String getPvId() {
        return pvId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resolved page name, not the inherited pageId field, becomes the screen title.
        String pageId = getPageName();
        SensorsUtils.setTitle(this, pageId);
    }

    @Override
    public JSONObject getTrackProperties() {
        return SensorsUtils.getTrackProperties(pageId, pvId, businessJson);
    }

    @Override
    public boolean isIgnored() {
        return false;
    }
}
