package com.solletia.tracker;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.tracker.db.TrackDataTable;
import com.solletia.tracker.db.TrackDataTable_Table;
import com.solletia.tracker.service.TrackerService;
import com.solletia.tracker.vo.TrackerEvent;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The tracker's event cache, opened by the program's init tables after consent: events wait in
 * the table until enough are pending, and rows stuck in an upload go back to pending.
 */
public class TrackerCacheTest extends JobTestBase {

    /** The init tables leave their mark in a static; a new process would start without it. */
    @After
    public void forgetTheInit() {
        BaseApplication.appInitialized = false;
    }

    private static long count(int status) {
        return SQLite.selectCountOf().from(TrackDataTable.class).where(TrackDataTable_Table.status.eq(status)).count();
    }

    @Test
    public void eventsStayCachedUntilFifteenArePending() {
        BaseApplication.getInstance().startAppInitManager();
        for (int i = 0; i < 14; i++) {
            TrackerEvent event = new TrackerEvent();
            event.setPageId("page-" + i);
            TrackerService.getInstance().cacheTrackerEvent(event);
        }
        assertEquals(14, count(0));
        assertEquals(0, count(1));
    }

    @Test
    public void rowsStuckInUploadForHalfAMinuteGoBackToPending() {
        BaseApplication.getInstance().startAppInitManager();
        long now = System.currentTimeMillis();
        new TrackDataTable("{}", now, 1, now - 31_000L).save();
        new TrackDataTable("{}", now, 1, now - 5_000L).save();
        TrackerService.getInstance().modifyDataStatus();
        assertEquals(1, count(0));
        assertEquals(1, count(1));
    }
}
