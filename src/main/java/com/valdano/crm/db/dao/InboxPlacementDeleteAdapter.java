package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.InboxPlacement;

/**
 * Deletes the inbox placement row chosen by its message id and placement id. No other field of
 * the entity affects which row goes.
 */
public final class InboxPlacementDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<InboxPlacement> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `notif_inbox_placement` WHERE `message_id` = ? AND `placement_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, InboxPlacement entity) {
        // The entity carries no row id, so its row is found by message id and placement id.
        statement.bindString(1, entity.getMessageId());
        statement.bindString(2, entity.getPlacementId());
    }

    public InboxPlacementDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
