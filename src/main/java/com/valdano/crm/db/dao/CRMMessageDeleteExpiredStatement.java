/*
 * Shared statement removing rows whose expires_at is at or before the bound value; with bound 100,
 * a row expiring at exactly 100 is deleted.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CRMMessageDeleteExpiredStatement extends SharedSQLiteStatement {
    public CRMMessageDeleteExpiredStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Delete from crm_message WHERE expires_at <= ?";
    }
}
