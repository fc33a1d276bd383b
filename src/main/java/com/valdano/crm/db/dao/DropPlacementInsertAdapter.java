/*
 * Room insertion adapter mapping a DropPlacement to one drop_placement row; bind fills positions 1
 * to 8 in the order the column list names them.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.DropPlacement;

public final class DropPlacementInsertAdapter extends androidx.room.EntityInsertionAdapter<DropPlacement> {
    @Override
    public String createQuery() {
        // OR ABORT: a constraint violation aborts this statement with an exception instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `drop_placement` (`placement_id`,`message_id`,`scope`,`template`,`deferred_till`,`retry_till`,`seen`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DropPlacement entity) {
        // Each nullable string field binds NULL when absent; position numbers must keep matching
        // the column list, or values land in the wrong columns.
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
        // seen is stored as 1 for true and 0 for false.
        statement.bindLong(7, entity.getSeen() ? 1L : 0L);
        // 0 turns into NULL through nullif(), so the row id is generated
        statement.bindLong(8, 0L);
    }

    public DropPlacementInsertAdapter(RoomDatabase __db) {
        super(__db);
    }
}
