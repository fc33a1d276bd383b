package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.TopicSyncPointer;

public final class TopicSyncPointerDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<TopicSyncPointer> {

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TopicSyncPointer entity) {
        // TopicSyncPointer declares no columns, so no topic_id is bound and the statement matches no row.
        statement.bindNull(1);
    }

    public TopicSyncPointerDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // A pointer is matched by topic_id only. Its other fields are not compared.
        return "DELETE FROM `crm_topic_pointers` WHERE `topic_id` = ?";
    }
}
