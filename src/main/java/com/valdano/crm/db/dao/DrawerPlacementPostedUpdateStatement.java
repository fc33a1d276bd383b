/*
 * For one message_id, bumps posted_count, sets state, and sets deferred_till to the bound time
 * plus the row's repeat_interval_millis; time 1000 with interval 500 gives 1500.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DrawerPlacementPostedUpdateStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE notif_drawer_placement SET posted_count = posted_count + 1, state = ?, deferred_till = ? + repeat_interval_millis WHERE message_id = ?";
    }

    public DrawerPlacementPostedUpdateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
