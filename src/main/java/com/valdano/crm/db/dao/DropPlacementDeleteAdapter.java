package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.DropPlacement;

public final class DropPlacementDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DropPlacement> {
    @Override
    public String c() {
        // Rows are matched on _id alone; no other field of the entity takes part in the match.
        return "DELETE FROM `drop_placement` WHERE `_id` = ?";
    }

    public DropPlacementDeleteAdapter(RoomDatabase __db) {
        super(__db, 0);
    }
}
