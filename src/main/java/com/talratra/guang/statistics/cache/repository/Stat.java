package com.talratra.guang.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One statistics event waiting in the Room database (StatQueue) until StatUploader sends it.
 */
@Entity
public class Stat {

    /**
     * Room fills id on insert when it is 0. Both booleans are stored as INTEGER NOT NULL.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String sessionId;

    public String eventName;

    public String content;

    public long statCacheTime;

    public boolean uploadEnable;

    public boolean uploadSuccess;
}
