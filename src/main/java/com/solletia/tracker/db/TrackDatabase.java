/*
 * Shared constants for the tracking database's name and schema version.
 */
package com.solletia.tracker.db;

public class TrackDatabase {
    public static final String NAME="TrackDatabase";
    public static final int VERSION=1;
}
