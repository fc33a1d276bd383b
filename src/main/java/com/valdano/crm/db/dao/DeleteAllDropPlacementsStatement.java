/*
 * Room shared statement that removes every row of drop_placement; the WHERE 1 condition is true
 * for all rows.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllDropPlacementsStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "Delete from drop_placement where 1";
    }

    public DeleteAllDropPlacementsStatement(RoomDatabase __db) {
        super(__db);
    }
}
