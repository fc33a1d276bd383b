package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.DropPlacement;

public final class DropPlacementInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public String c() {
        // A constraint clash fails this statement and undoes its changes; earlier statements in
        // the same transaction are kept.
        return "INSERT OR ABORT INTO `drop_placement` (`placement_id`,`message_id`,`scope`,`template`,`deferred_till`,`retry_till`,`seen`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void e(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        DropPlacement entity = (DropPlacement) o;
        if (entity.placementId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.placementId);
        }
        if (entity.messageId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.messageId);
        }
        if (entity.scope == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.scope);
        }
        if (entity.template == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.template);
        }
        // Binding positions follow the column list: 5 deferred_till, 6 retry_till, 7 seen stored
        // as 1 or 0.
        statement.bindLong(5, entity.deferredTill);
        statement.bindLong(6, entity.retryTill);
        statement.bindLong(7, entity.seen ? 1L : 0L);
        // 0 turns into NULL through nullif(), so the row id is generated
        statement.bindLong(8, 0L);
    }

    public DropPlacementInsertAdapter(RoomDatabase __db) {
        super(__db, 0);
    }
}
