/*
 * Deletes the crm_killswitch row matching the entity's campaign_id; scope, timestamps and flags
 * play no part in choosing the row.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMKillswitch;

public final class KillswitchDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<CRMKillswitch> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `crm_killswitch` WHERE `campaign_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CRMKillswitch entity) {
        // A null campaign id binds NULL; campaign_id = NULL never matches, so nothing is deleted.
        if (entity.getCampaignId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getCampaignId());
        }
    }

    public KillswitchDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
