/*
 * Room shared statement clearing crm_topic_pointers completely, WHERE 1 being true for every row;
 * TopicSyncPointersDaoImpl.execute runs it.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TopicPointerDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "Delete from crm_topic_pointers where 1";
    }

    public TopicPointerDeleteAllStatement(RoomDatabase __db) {
        super(__db);
    }
}
