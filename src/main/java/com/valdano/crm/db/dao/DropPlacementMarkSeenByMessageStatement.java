/*
 * Room shared statement that flips seen from '0' to '1' for the bound message's rows with scope
 * 'DROP'; rows already seen or in other scopes are untouched.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DropPlacementMarkSeenByMessageStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "Update drop_placement set seen = '1' WHERE seen = '0' AND message_id = ? AND scope = 'DROP'";
    }

    public DropPlacementMarkSeenByMessageStatement(RoomDatabase __db) {
        super(__db);
    }
}
