package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.DropPlacement;

public final class DropPlacementUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DropPlacement> {
    @Override
    public String c() {
        // _id is both set and matched, so a row is found by its key. OR ABORT fails and reverts
        // this statement on a constraint clash.
        return "UPDATE OR ABORT `drop_placement` SET `placement_id` = ?,`message_id` = ?,`scope` = ?,`template` = ?,`deferred_till` = ?,`retry_till` = ?,`seen` = ?,`_id` = ? WHERE `_id` = ?";
    }

    public DropPlacementUpdateAdapter(RoomDatabase __db) {
        super(__db, 0);
    }
}
