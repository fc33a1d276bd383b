/*
 * Room shared statement deleting the drop_placement row whose _id equals the single bound
 * parameter; binding an id no row has deletes nothing.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDropPlacementByIdStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "Delete from drop_placement WHERE _id = ?";
    }

    public DeleteDropPlacementByIdStatement(RoomDatabase __db) {
        super(__db);
    }
}
