/*
 * Deletes the notif_drawer_placement row whose message_id equals the entity's message id; no other
 * field of the entity is read.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.NotificationDrawerPlacement;

public final class DrawerPlacementDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<NotificationDrawerPlacement> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `notif_drawer_placement` WHERE `message_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, NotificationDrawerPlacement entity) {
        // A null message id binds NULL, and since message_id = NULL is never true in SQL, no row
        // is deleted.
        if (entity.getMessageId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getMessageId());
        }
    }

    public DrawerPlacementDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
