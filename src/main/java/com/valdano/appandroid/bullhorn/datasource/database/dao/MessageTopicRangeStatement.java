/*
 * Supplies the SQL for a shared statement, chosen by variant: 0 deletes a topic's messages within
 * an _id range, and any other value sets a placement's template_supported by _id.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class MessageTopicRangeStatement extends SharedSQLiteStatement {
    public final int variant;

    public MessageTopicRangeStatement(RoomDatabase __db, int variant) {
        super(__db);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // The bounds are exclusive: with bounds 10 and 20, a topic's rows with _id 11
                // through 19 are deleted, but 10 and 20 are kept.
                return " DELETE FROM message WHERE topicId_M =? and _id > ? and _id < ? ";
            default:
                return "Update notif_inbox_placement SET template_supported = ? WHERE _id = ?";
        }
    }

}
