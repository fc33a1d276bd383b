/*
 * Holds the shared statement that deletes every crm_killswitch row; WHERE 1 is always true and
 * takes no bound value.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class KillswitchDeleteAllStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Delete from crm_killswitch WHERE 1";
    }

    public KillswitchDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
