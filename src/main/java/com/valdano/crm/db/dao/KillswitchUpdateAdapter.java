/*
 * Overwrites every column of the crm_killswitch row whose campaign_id equals the entity's, using
 * UPDATE OR ABORT so a constraint clash fails the statement instead of replacing rows.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.CRMKillswitch;

public final class KillswitchUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<CRMKillswitch> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Seven placeholders: 1 to 6 are the new values and 7 is the WHERE key; campaign_id fills
        // both 3 and 7, so this cannot move a row to a different campaign id.
        return "UPDATE OR ABORT `crm_killswitch` SET `scope` = ?,`last_updated` = ?,`campaign_id` = ?,`inbox` = ?,`drawer` = ?,`drop` = ? WHERE `campaign_id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CRMKillswitch entity) {
        if (entity.getScope() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getScope());
        }
        statement.bindLong(2, entity.getLastUpdated());
        if (entity.getCampaignId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCampaignId());
        }
        if (entity.getInbox() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getInbox() ? 1L : 0L);
        }
        if (entity.getDrawer() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getDrawer() ? 1L : 0L);
        }
        if (entity.getDrop() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getDrop() ? 1L : 0L);
        }
        // A null campaign id binds NULL here, and campaign_id = NULL matches nothing, so no row is
        // updated.
        if (entity.getCampaignId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getCampaignId());
        }
    }

    public KillswitchUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
