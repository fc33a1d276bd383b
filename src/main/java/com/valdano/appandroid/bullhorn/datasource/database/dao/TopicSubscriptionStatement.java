/*
 * Supplies the SQL for a shared statement, chosen by variant: 0 sets a topic's subscription status
 * and data, and any other value deletes one placement.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class TopicSubscriptionStatement extends SharedSQLiteStatement {
    public final int variant;

    public TopicSubscriptionStatement(RoomDatabase __db, int variant) {
        super(__db);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // Binding order is status, then data, then topicId; a null topicId matches no row.
                return " UPDATE topic SET topicSubscriptionStatus =?, data =? WHERE topicId =? ";
            default:
                return "Delete from notif_inbox_placement WHERE _id = ?";
        }
    }

}
