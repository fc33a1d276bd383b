/*
 * Supplies the SQL that updates one topic's two pointers, sync time and restore flag by topicId,
 * as used by updateTopicPointers.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class TopicPointerUpdateStatement extends SharedSQLiteStatement {
    public TopicPointerUpdateStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // Placeholder order is latest, then oldest, then time, then flag, then id. Callers must
        // bind in this order, not the order of the column names elsewhere.
        final String _query = " UPDATE topic SET\n"
                + "         latestPointer = ?,\n"
                + "         oldestPointer = ?,\n"
                + "         lastMessageSyncTime = ?,\n"
                + "         isRestoreSyncCompleted =?\n"
                + "         WHERE topicId = ? ";
        return _query;
    }
}
