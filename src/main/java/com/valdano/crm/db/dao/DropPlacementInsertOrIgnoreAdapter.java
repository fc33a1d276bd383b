package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.DropPlacement;

public final class DropPlacementInsertOrIgnoreAdapter extends androidx.room.f {
    @Override
    public String c() {
        // A row that clashes with a constraint is skipped without error, so the stored row is kept
        // unchanged.
        return "INSERT OR IGNORE INTO `drop_placement` (`placement_id`,`message_id`,`scope`,`template`,`deferred_till`,`retry_till`,`seen`,`_id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void e(androidx.sqlite.db.f statement, Object o) {
        DropPlacement entity = (DropPlacement) o;
        if (entity.placementId == null) {
            statement.u(1);
        } else {
            statement.I(1, entity.placementId);
        }
        if (entity.messageId == null) {
            statement.u(2);
        } else {
            statement.I(2, entity.messageId);
        }
        if (entity.scope == null) {
            statement.u(3);
        } else {
            statement.I(3, entity.scope);
        }
        if (entity.template == null) {
            statement.u(4);
        } else {
            statement.I(4, entity.template);
        }
        // Binding positions follow the column list: 5 deferred_till, 6 retry_till, 7 seen stored
        // as 1 or 0.
        statement.q(5, entity.deferredTill);
        statement.q(6, entity.retryTill);
        statement.q(7, entity.seen ? 1L : 0L);
        // 0 turns into NULL through nullif(), so the row id is generated
        statement.q(8, 0L);
    }

    public DropPlacementInsertOrIgnoreAdapter(RoomDatabase __db) {
        super(__db, 0);
    }
}
