package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;

import com.valdano.bullhorn.api.datasource.database.entities.MessageEntity;

/**
 * Matches on `_id` alone, so only the entity's row id decides which message row is removed.
 */
@SuppressWarnings("unchecked")
public final class MessageDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<MessageEntity> {
    public MessageDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `message` WHERE `_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MessageEntity value) {
        // The entity carries no row id; like the insert adapter it binds 0 for `_id`.
        statement.bindLong(1, 0L);
    }
}
