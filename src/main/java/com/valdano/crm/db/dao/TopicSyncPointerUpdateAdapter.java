/*
 * Room update adapter for crm_topic_pointers that rewrites all four columns of the row matched by
 * topic_id.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.TopicSyncPointer;

public final class TopicSyncPointerUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<TopicSyncPointer> {
    @Override
    public String createQuery() {
        // Positions 1 to 4 are the new column values and position 5 is the topic_id looked up in
        // the WHERE clause.
        return "UPDATE OR ABORT `crm_topic_pointers` SET `topic_id` = ?,`oldest_message_pointer` = ?,`newest_message_pointer` = ?,`sync_state` = ? WHERE `topic_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TopicSyncPointer entity) {
        // TopicSyncPointer declares no columns, so every parameter is bound null and no row matches.
        statement.bindNull(1);
        statement.bindNull(2);
        statement.bindNull(3);
        statement.bindNull(4);
        statement.bindNull(5);
    }

    public TopicSyncPointerUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }
}
