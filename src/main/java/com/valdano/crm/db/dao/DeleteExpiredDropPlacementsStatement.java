/*
 * Room shared statement deleting drop_placement rows whose retry_till is at or below the bound
 * value: with 1000 bound, rows holding 999 or 1000 go, 1001 stays.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteExpiredDropPlacementsStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "Delete from drop_placement WHERE retry_till <= ?";
    }

    public DeleteExpiredDropPlacementsStatement(RoomDatabase __db) {
        super(__db);
    }
}
