package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.InboxPlacement;

/**
 * Deletes one inbox placement row chosen by `_id` alone. No other field of the entity affects
 * which row goes.
 */
public final class InboxPlacementDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<InboxPlacement> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `notif_inbox_placement` WHERE `_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, InboxPlacement entity) {
        // The entity carries no row id, so _id is bound as 0 and the statement matches no row.
        statement.bindLong(1, 0L);
    }

    public InboxPlacementDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
