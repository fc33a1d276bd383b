/*
 * Room shared statement that marks unseen 'DROP' rows as seen when retry_till is at least the
 * bound value: bound 500 updates 500 and 600, not 499.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DropPlacementMarkSeenByRetryStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "Update drop_placement set seen = '1' WHERE seen = '0' AND retry_till >= ? AND scope = 'DROP'";
    }

    public DropPlacementMarkSeenByRetryStatement(RoomDatabase __db) {
        super(__db);
    }
}
