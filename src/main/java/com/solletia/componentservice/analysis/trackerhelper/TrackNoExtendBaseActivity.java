/*
 * Base activity that reports page-appear and page-disappear tracking events, so a screen does not
 * need another tracker base class. onCreate assigns a pageId once per instance and sets the
 * sensors title from getPageName. Each onResume makes a fresh pvId and records the open time.
 * onPause records the close time and reports how long the page was open. getTrackEvent builds
 * every event from the tracker's shared view id, pageId, page name and pvId, so postBuryingPoint
 * calls made before the first onResume carry a null pvId.
 */
package com.solletia.componentservice.analysis.trackerhelper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.sensors.SensorsScreenAutoTracker;
import com.solletia.tracker.sensors.SensorsUtils;
import com.solletia.tracker.vo.TrackerEvent;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public abstract class TrackNoExtendBaseActivity extends AppCompatActivity implements ITrackerNoExtendBase, SensorsScreenAutoTracker {
    public String pageId;
    public String pvId;
    public String businessJson;

    /**
     * When false, onResume and onPause skip their page_appear and page_disappear posts;
     * postBuryingPoint calls are still sent.
     */
    private boolean isReportData = true;//是否上报

    public void setReportData(boolean reportData) {
        isReportData = reportData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageId = UUID.randomUUID().toString();
        SensorsUtils.setTitle(this, getPageName());
    }

    @Override
    protected void onResume() {
        // pvId is replaced before super.onResume, so the appear event and any later events in this
        // visit share the new id.
        pvId = UUID.randomUUID().toString();
        super.onResume();
        this.mOpenTime = System.currentTimeMillis();
        if (isReportData) {
            // A null or empty businessJson is sent as "{}"; the final argument, the duration, is
            // always 0 for an appear event.
            AnalysisUtils.getInstance().postBuryingPoint(getTrackEvent(), "page_appear", "page",
                    AbStringUtils.isNullOrEmpty(businessJson) ? "{}" : businessJson, 0);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        this.mCloseTime = System.currentTimeMillis();
        if (isReportData) {
            // Duration is close time minus open time in milliseconds; for example, opened at 1000
            // and paused at 4500 gives 3500.
            AnalysisUtils.getInstance().postBuryingPoint(this.getTrackEvent(),
                    "page_disappear",
                    "page",
                    AbStringUtils.isNullOrEmpty(businessJson) ? "{}" : businessJson,
                    mCloseTime - this.mOpenTime);
        }
    }

    public void postBuryingPoint(String actionId, String businessJson, Map<String, String> extraJson) {

        AnalysisUtils.getInstance().postBuryingPoint(getTrackEvent(), actionId, businessJson, extraJson);

    }


    /**
     * Each call makes a new action id and stamps the current time as a string, so no two events
     * share an action id.
     */
    private TrackerEvent getTrackEvent() {
        TrackerEvent trackerEvent = new TrackerEvent().getTrackerEvent(Tracker.getInstance().getViewId(), pageId, getPageName(), pvId);
        trackerEvent.setActionId(UUID.randomUUID().toString());
        trackerEvent.setActionTime(System.currentTimeMillis() + "");
        return trackerEvent;
    }


    private long mOpenTime = 0;
    private long mCloseTime = 0;


    @Override
    public JSONObject getTrackProperties() {
        // Sensors screen properties come from the same pageId, pvId and businessJson that the
        // lifecycle events use.
        return SensorsUtils.getTrackProperties(pageId,pvId,businessJson);
    }
}
