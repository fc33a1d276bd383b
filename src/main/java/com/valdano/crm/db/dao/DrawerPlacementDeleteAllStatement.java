/*
 * Holds the shared statement that deletes every row of notif_drawer_placement; WHERE 1 is always
 * true, so no parameter is bound.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DrawerPlacementDeleteAllStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Delete from notif_drawer_placement WHERE 1";
    }

    public DrawerPlacementDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
