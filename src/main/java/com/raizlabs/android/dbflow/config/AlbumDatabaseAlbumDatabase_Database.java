// Stand-in for the DBFlow-generated definition of mv's AlbumDatabase, written for this project.
package com.raizlabs.android.dbflow.config;

import com.solletia.mv.album.db.AlbumDatabase;
import com.solletia.mv.album.model.ImageItem_Table;

/** AlbumDatabase and its one table, the recently used photos (ImageItem). */
public final class AlbumDatabaseAlbumDatabase_Database extends DatabaseDefinition {
    public AlbumDatabaseAlbumDatabase_Database(DatabaseHolder holder) {
        addModelAdapter(new ImageItem_Table(this), holder);
    }

    @Override
    public final Class<?> getAssociatedDatabaseClassFile() {
        return AlbumDatabase.class;
    }

    @Override
    public final String getDatabaseName() {
        return AlbumDatabase.NAME;
    }

    @Override
    public final int getDatabaseVersion() {
        return AlbumDatabase.VERSION;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }
}
