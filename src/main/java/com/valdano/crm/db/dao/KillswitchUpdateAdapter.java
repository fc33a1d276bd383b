package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMKillswitch;

/**
 * Seven placeholders: six new column values, then the campaign_id that picks the row. campaign_id
 * itself can therefore be changed.
 */
public final class KillswitchUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<CRMKillswitch> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE OR ABORT `crm_killswitch` SET `scope` = ?,`last_updated` = ?,`campaign_id` = ?,`inbox` = ?,`drawer` = ?,`drop` = ? WHERE `campaign_id` = ?";
    }

    public KillswitchUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase, 0);
    }
}
