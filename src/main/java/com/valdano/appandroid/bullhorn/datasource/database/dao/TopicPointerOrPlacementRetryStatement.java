/*
 * Supplies the SQL for a shared statement, chosen by variant: 0 resets both pointers for every
 * topic of one subsystem type, and any other value deletes expired placements.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class TopicPointerOrPlacementRetryStatement extends SharedSQLiteStatement {
    public final int variant;

    public TopicPointerOrPlacementRetryStatement(RoomDatabase __db, int variant) {
        super(__db);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return " UPDATE topic SET oldestPointer = ?, latestPointer = ? WHERE subSystemType = ?";
            default:
                // The bound is inclusive: with the argument 100, placements with retry_till 100 or
                // less are deleted.
                return "Delete from notif_inbox_placement WHERE retry_till <= ?";
        }
    }
}
