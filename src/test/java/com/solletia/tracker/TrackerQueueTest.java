/*
 * Tests of the tracker's event rows in TrackDataTable. Before each test the init manager runs,
 * which opens the database, and the table is emptied. Events then go in through
 * TrackerService.cacheTrackerEvent, and rows are counted by status 0 and 1. Fourteen events must
 * stay as status 0, a fifteenth must empty the table, and a failed upload must keep all fifteen
 * until uploadAllData succeeds. appInitialized is reset after each test so the next one runs the
 * init again.
 */
package com.solletia.tracker;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.tracker.api.ApiManager;
import com.solletia.tracker.db.TrackDataTable;
import com.solletia.tracker.db.TrackDataTable_Table;
import com.solletia.tracker.service.TrackerService;
import com.solletia.tracker.vo.TrackerEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The tracker's event queue: events are kept as rows, sent in a batch from fifteen on, removed once the server has them. */
public class TrackerQueueTest extends JobTestBase {

    /** The tracker's database opens in the init tables, which run once the user has agreed, as the start does. */
    @Before
    public void agreeAndOpenTheQueue() {
        BaseApplication.getInstance().startAppInitManager();
        // Removes rows left by earlier tests so the counts start at zero.
        SQLite.delete(TrackDataTable.class).where().execute();
    }

    @After
    public void forgetTheInit() {
        BaseApplication.appInitialized = false;
    }

    private static int rows(int status) {
        return SQLite.select().from(TrackDataTable.class).where(TrackDataTable_Table.status.eq(status)).queryList().size();
    }

    private static void record(int count) {
        for (int i = 0; i < count; i++) {
            // Each event gets its own action id and name, so the rows differ.
            TrackerEvent event = new TrackerEvent().getTrackerEvent(BaseApplication.VIEW_ID, "page-1", "home", "pv-1");
            event.setActionId("action-" + i);
            event.setActionName("tap_" + i);
            TrackerService.getInstance().cacheTrackerEvent(event);
        }
        settle();
    }

    @Test
    public void eventsAreKeptUntilFifteenThenUploadedAndRemoved() {
        record(14);
        assertEquals(14, rows(0));

        record(1);
        // A sum of zero means the batch was sent and deleted, not just marked with another status.
        assertEquals(0, rows(0) + rows(1));
    }

    @Test
    public void aFailedUploadKeepsTheEventsForTheNextTry() {
        String url = Tracker.getInstance().getBaseUrl();
        try {
            // An unreachable local address makes the upload of the fifteen fail. ipHostChange is
            // called after every base URL change, here and in finally.
            Tracker.getInstance().setBaseUrl("http://127.0.0.1:9/");
            ApiManager.getInstance().ipHostChange();
            record(15);
            assertEquals(15, rows(0));
        } finally {
            // Restored in finally, so a failed assertion does not leave the unreachable URL for
            // later tests.
            Tracker.getInstance().setBaseUrl(url);
            ApiManager.getInstance().ipHostChange();
        }
        // With the real URL back, an explicit upload of everything must send and remove the kept
        // rows.
        TrackerService.getInstance().uploadAllData();
        settle();
        assertEquals(0, rows(0) + rows(1));
    }
}
