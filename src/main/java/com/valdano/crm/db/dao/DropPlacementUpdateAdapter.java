/*
 * Room update adapter for drop_placement: positions 1 to 8 set every column, including _id, and
 * position 9 is the _id in the WHERE clause.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.DropPlacement;

public final class DropPlacementUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DropPlacement> {
    @Override
    public String createQuery() {
        // OR ABORT: if the new values break a constraint, this statement fails with an exception
        // rather than being skipped or replacing another row.
        return "UPDATE OR ABORT `drop_placement` SET `placement_id` = ?,`message_id` = ?,`scope` = ?,`template` = ?,`deferred_till` = ?,`retry_till` = ?,`seen` = ?,`_id` = ? WHERE `_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DropPlacement entity) {
        // String fields bind NULL when absent, deferred_till and retry_till bind as longs, and
        // seen as 1 or 0, mirroring the insert adapters.
        if (entity.getPlacementId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getPlacementId());
        }
        if (entity.getMessageId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getMessageId());
        }
        if (entity.getScope() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getScope());
        }
        if (entity.getTemplate() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getTemplate());
        }
        statement.bindLong(5, entity.getDeferredTill());
        statement.bindLong(6, entity.getRetryTill());
        statement.bindLong(7, entity.getSeen() ? 1L : 0L);
        // The entity carries no row id, so _id is bound as 0 and the statement matches no row.
        statement.bindLong(8, 0L);
        // This is the WHERE key, bound to the same 0 as the _id value written in position 8.
        statement.bindLong(9, 0L);
    }

    public DropPlacementUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }
}
