package com.solletia.tracker;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.tracker.db.TrackDataTable;
import com.solletia.tracker.db.TrackDataTable_Table;
import com.solletia.tracker.service.TrackerService;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The tracker's event cache, opened by the program's init tables after consent: events wait in
 * the table, and rows stuck in an upload go back to pending.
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
