package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.DropPlacement;

public final class DropPlacementDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DropPlacement> {
    @Override
    public String createQuery() {
        // Rows are matched on _id alone; no other field of the entity takes part in the match.
        return "DELETE FROM `drop_placement` WHERE `_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DropPlacement entity) {
        // The entity carries no row id, so _id is bound as 0 and the statement matches no row.
        statement.bindLong(1, 0L);
    }

    public DropPlacementDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }
}
