// Stand-in for the DBFlow-generated database holder of the modules without a module name (mv's album), written for this project.
package com.raizlabs.android.dbflow.config;

/**
 * Registers the album's database, AlbumDatabase, with FlowManager, which loads this holder by its
 * default name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        new AlbumDatabaseAlbumDatabase_Database(this);
    }
}
