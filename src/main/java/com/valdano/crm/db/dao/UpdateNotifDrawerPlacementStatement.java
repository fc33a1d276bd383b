/*
 * Shared statement setting state on notif_drawer_placement rows; placeholder 1 takes the new state
 * and placeholder 2 the message_id that selects the rows.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateNotifDrawerPlacementStatement extends SharedSQLiteStatement {
    public UpdateNotifDrawerPlacementStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Update notif_drawer_placement SET state = ? WHERE message_id = ?";
    }
}
