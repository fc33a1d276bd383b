package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.TopicSyncPointer;

public final class TopicSyncPointerDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<TopicSyncPointer> {
    public TopicSyncPointerDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // A pointer is matched by topic_id only. Its other fields are not compared.
        return "DELETE FROM `crm_topic_pointers` WHERE `topic_id` = ?";
    }
}
