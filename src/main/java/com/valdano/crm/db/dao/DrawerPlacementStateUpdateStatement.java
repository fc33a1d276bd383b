/*
 * Sets a new state for one message_id, but only on rows currently RECEIVED or POSTED; a row in any
 * other state is left unchanged.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DrawerPlacementStateUpdateStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Update notif_drawer_placement SET state = ? WHERE message_id = ? AND (state = 'RECEIVED' OR state = 'POSTED')";
    }

    public DrawerPlacementStateUpdateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
