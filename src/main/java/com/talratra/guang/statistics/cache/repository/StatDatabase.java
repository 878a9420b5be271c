package com.talratra.guang.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatDao;

/**
 * The statistics database (StatDatabaseHolder): one table of {@link Stat}.
 */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {

    // Changing Stat or the version requires matching edits to StatDatabase_Impl's hand-written
    // schema.
    public abstract StatDao statDao();
}
