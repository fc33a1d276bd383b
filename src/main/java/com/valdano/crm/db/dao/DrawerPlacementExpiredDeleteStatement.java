/*
 * Deletes drawer placements whose expires_at is at or before the bound time; with 100 bound, rows
 * at 99 and 100 go and a row at 101 stays.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DrawerPlacementExpiredDeleteStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Delete from notif_drawer_placement WHERE expires_at <= ?";
    }

    public DrawerPlacementExpiredDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
