/*
 * Supplies the SQL that sets one topic's oldest and latest pointers by topicId, binding in that
 * order: oldest, then latest, then the id.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class TopicPointerStatement extends SharedSQLiteStatement {
    public TopicPointerStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = " UPDATE topic SET oldestPointer = ?, latestPointer = ? WHERE topicId = ?";
        return _query;
    }
}
