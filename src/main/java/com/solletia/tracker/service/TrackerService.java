/*
 * Sends tracker events to the server, either one at a time or through a queue stored in DBFlow. In
 * RELEASE mode, report posts a single event right away. cacheTrackerEvent saves events as JSON
 * rows; once 15 or more rows have status 0, up to 500 of them are marked status 1, stamped with an
 * upload time and sent. A successful response deletes the sent rows and an error resets them to 0.
 * modifyDataStatus puts rows that have stayed at status 1 for more than 30 seconds back into the
 * queue.
 */
package com.solletia.tracker.service;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.tracker.Tracker;
import com.solletia.tracker.api.ApiManager;
import com.solletia.tracker.db.TrackDataTable;
import com.solletia.tracker.db.TrackDataTable_Table;
import com.solletia.tracker.vo.TrackerEvent;
import com.solletia.tracker.vo.TrackerMode;
import com.solletia.tracker.vo.TrackerReportData;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class TrackerService {

    /**
     * Minimum number of status 0 rows before cacheTrackerEvent triggers an upload; uploadAllData
     * ignores this value.
     */
    private final int THRESHOLD = 15;
    /**
     * Largest batch sent on the threshold path; uploadAllData has no such cap.
     */
    private final int MAX_UPDATE_VALUE = 500;

    private int mReportDataNum = 10;

    public void setMReportDataNum(int reportDataNum) {
        this.mReportDataNum = reportDataNum;
    }

    private static class HelperHolder {
        public final static TrackerService helper = new TrackerService();
    }

    public static TrackerService getInstance() {
        return HelperHolder.helper;
    }

    public void report(TrackerEvent trackEvent) {
        // Outside RELEASE mode the event is dropped here: nothing is cached and nothing is
        // retried.
        if (Tracker.getInstance().getTrackerMode() == TrackerMode.RELEASE) {
            report2ServerOnce(trackEvent);
        }
    }

    /**
     * Nothing is stored before the request, and the callbacks only call the base class. An event
     * whose request fails is therefore not sent again.
     */
    private void report2ServerOnce(TrackerEvent trackEvent) {
        //上报数据
        Tracker.getInstance().setCurrentPageId(trackEvent.getPageId());
        List<TrackerEvent> list = new ArrayList<>();
        list.add(trackEvent);
        TrackerReportData reportData = new TrackerReportData();
        reportData.setData(list);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().reportData(reportData), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> homeDataHttpResult) {

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void commonCall(Throwable t) {
                super.commonCall(t);
            }
        });
    }

    public void cacheTrackerEvent(TrackerEvent trackEvent) {
        String json = AbJsonParseUtils.getJsonString(trackEvent);
        TrackDataTable trackDataTable = new TrackDataTable(json, System.currentTimeMillis(), 0, 0L);
        // Each row is saved before uploadData runs, so the new event counts toward the threshold.
        trackDataTable.save();
        uploadData();
    }

    public void cacheTrackerEvent(List<TrackerEvent> trackEvent) {
        // A list that checkNotEmptyList rejects is skipped. Otherwise every event is saved first,
        // and the threshold check runs once at the end instead of once per event.
        if (AbPreconditions.checkNotEmptyList(trackEvent)) {
            for (TrackerEvent event : trackEvent) {
                String json = AbJsonParseUtils.getJsonString(event);
                TrackDataTable trackDataTable = new TrackDataTable(json, System.currentTimeMillis(), 0, 0L);
                trackDataTable.save();
            }
            uploadData();
        }
    }

    private void uploadData() {
        List<TrackDataTable> status0List = SQLite.select()
                .from(TrackDataTable.class)
                .where(TrackDataTable_Table.status.eq(0))
                .queryList();
        // Example: 14 status 0 rows send nothing, 40 send all 40, and 800 send 500 and leave 300
        // for a later call.
        if (status0List.size() >= THRESHOLD) {
            if (status0List.size() > MAX_UPDATE_VALUE) {
                queryStatus0Data(MAX_UPDATE_VALUE);
            } else {
                queryStatus0Data(status0List.size());
            }
        }
    }

    /**
     * Sends every status 0 row in one batch, whatever the threshold or the 500 cap.
     */
    public void uploadAllData() {
        List<TrackDataTable> status0List = SQLite.select()
                .from(TrackDataTable.class)
                .where(TrackDataTable_Table.status.eq(0))
                .queryList();
        if (status0List.size() > 0) {
            queryStatus0Data(status0List.size());
        }
    }

    /**
     * start is a row limit, not an offset. Each row read is marked status 1 and saved before the
     * request, so a later uploadData call does not select it again. A row whose JSON does not
     * parse still has its id sent along, so it is deleted on success without ever being uploaded.
     */
    private void queryStatus0Data(int start) {
        List<TrackerEvent> trackerEvents = new ArrayList<>();
        List<Long> uploadIds = new ArrayList<>();

        List<TrackDataTable> status0List = SQLite.select()
                .from(TrackDataTable.class)
                .where(TrackDataTable_Table.status.eq(0))
                .limit(start)
                .queryList();
        for (TrackDataTable trackDataTable : status0List) {
            uploadIds.add(trackDataTable.id);
            TrackerEvent trackerEvent = AbJsonParseUtils.jsonToBean(trackDataTable.contentJson, TrackerEvent.class);
            trackDataTable.status = 1;
            trackDataTable.uploadTime = System.currentTimeMillis();
            trackDataTable.save();
            if (trackerEvent != null) {
                trackerEvents.add(trackerEvent);
            }
        }
        requestToServer(trackerEvents, uploadIds);
    }

    public void modifyDataStatus() {
        // Recovery pass for rows still in flight: any status 1 row whose upload began more than
        // 30,000 ms ago goes back to 0, even if its request is still pending.
        List<TrackDataTable> status0List = SQLite.select()
                .from(TrackDataTable.class)
                .where(TrackDataTable_Table.status.eq(1))
                .queryList();
        for (TrackDataTable trackDataTable : status0List) {
            long uploadTime = trackDataTable.uploadTime;
            long currentTime = System.currentTimeMillis();
            if ((currentTime - uploadTime) > (30 * 1000L)) {
                trackDataTable.status = 0;
                trackDataTable.save();
            }
        }
    }

    private void requestToServer(List<TrackerEvent> trackEvent, final List<Long> uploadIds) {
        // An empty event list still sends a request, with no data set on the report. The current
        // page id is taken from the first event of the batch.
        TrackerReportData reportData = new TrackerReportData();
        if (AbPreconditions.checkNotEmptyList(trackEvent)) {
            Tracker.getInstance().setCurrentPageId(trackEvent.get(0).getPageId());
            reportData.setData(trackEvent);
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().reportData(reportData), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> homeDataHttpResult) {
                // Rows are deleted by the ids captured before sending, so rows cached during the
                // request are left alone.
                if (AbPreconditions.checkNotEmptyList(uploadIds)) {
                    SQLite.delete(TrackDataTable.class)
                            .where(TrackDataTable_Table.id.in(uploadIds))
                            .execute();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On failure the same rows go back to status 0, where the next threshold check or
                // uploadAllData call can pick them up.
                if (AbPreconditions.checkNotEmptyList(uploadIds)) {
                    SQLite.update(TrackDataTable.class)
                            .set(TrackDataTable_Table.status.eq(0))
                            .where(TrackDataTable_Table.id.in(uploadIds))
                            .execute();
                }
            }

            @Override
            public void commonCall(Throwable t) {
                super.commonCall(t);
            }
        });
    }

}
