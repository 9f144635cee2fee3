/*
 * Gives the process one lazily built Room database, stored as NoteData.db, and exposes its
 * NoteDao.
 */
package com.solletia.marriage.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.solletia.marriage.db.dao.NoteDao

abstract class NoteDatabase : RoomDatabase() {
    abstract fun noteDao(): NoteDao

    companion object {
        @Volatile
        private var INSTANCE: NoteDatabase? = null

        fun getInstance(context: Context): NoteDatabase {
            // The volatile read skips the lock once the database exists, and the second check
            // inside synchronized stops two racing threads from both building one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): NoteDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                NoteDatabase::class.java,
                "NoteData.db"
            ).build()
        }
    }

}
