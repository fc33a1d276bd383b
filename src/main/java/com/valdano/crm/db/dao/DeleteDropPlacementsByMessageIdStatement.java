/*
 * Room shared statement deleting all drop_placement rows with the bound message_id;
 * DropPlacementDaoImpl.deleteMessage binds and runs it in a transaction.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDropPlacementsByMessageIdStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "Delete from drop_placement WHERE message_id = ?";
    }

    public DeleteDropPlacementsByMessageIdStatement(RoomDatabase __db) {
        super(__db);
    }
}
