/*
 * Shared statement behind clearAll; the condition `where 1` is true for every row, so each run
 * empties crm_message.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CRMMessageDeleteAllStatement extends SharedSQLiteStatement {
    public CRMMessageDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Delete from crm_message where 1";
    }
}
