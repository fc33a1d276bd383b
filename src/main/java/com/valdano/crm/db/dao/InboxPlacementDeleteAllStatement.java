/*
 * Holds the shared statement that empties notif_inbox_placement; the always-true WHERE 1 takes no
 * parameter, so callers bind nothing before executing.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class InboxPlacementDeleteAllStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Delete from notif_inbox_placement where 1";
    }

    public InboxPlacementDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
