/*
 * Shared statement deleting each crm_message row whose tenant equals the bound value; a bound NULL
 * matches no row, since `= NULL` is never true.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CRMMessageDeleteByTenantStatement extends SharedSQLiteStatement {
    public CRMMessageDeleteByTenantStatement(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "Delete from crm_message WHERE tenant = ?";
    }
}
