/*
 * Supplies the SQL for a shared statement, chosen by variant: 0 deletes every topic row, and any
 * other value deletes placements for one message.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class TopicClearOrPlacementDeleteStatement extends SharedSQLiteStatement {
    public final int variant;

    public TopicClearOrPlacementDeleteStatement(RoomDatabase __db, int variant) {
        super(__db);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return " DELETE FROM topic";
            default:
                // Removes every placement bound to the given message_id; a null argument matches
                // none.
                return "Delete from notif_inbox_placement WHERE message_id = ?";
        }
    }
}
