// Stand-in for the DBFlow-generated database holder of the tracker module (lib_tracker), written for this project.
package com.raizlabs.android.dbflow.config;

import com.solletia.tracker.db.TrackDataTable_Table;

/**
 * Registers the tracker module's database, JH_DB, with FlowManager.
 */
public final class lib_trackerGeneratedDatabaseHolder extends DatabaseHolder {
    public lib_trackerGeneratedDatabaseHolder() {
        JHDataBaseJHDataBase_Database jhDataBase = new JHDataBaseJHDataBase_Database(this);
        // TrackerService reads and writes TrackDataTable, and its adapter is in the tree, but the
        // generated JH_DB definition lists only TrackerEventData. JH_DB is the tracker's only
        // database, so the table is registered there as well.
        jhDataBase.addModelAdapter(new TrackDataTable_Table(jhDataBase), this);
    }
}
