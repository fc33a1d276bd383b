/*
 * Deletes killswitch rows updated strictly before the bound time; with 100 bound, a row at 99 goes
 * and a row at 100 stays.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class KillswitchDeleteOlderStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Delete from crm_killswitch WHERE last_updated < ?";
    }

    public KillswitchDeleteOlderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
