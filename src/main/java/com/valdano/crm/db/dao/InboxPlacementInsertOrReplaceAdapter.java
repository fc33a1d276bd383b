/*
 * Room insertion adapter for notif_inbox_placement that uses OR REPLACE, so a row conflicting with
 * an existing one on a uniqueness constraint removes that row and takes its place; the bind order
 * matches the plain inbox insert adapter.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.InboxPlacement;

public final class InboxPlacementInsertOrReplaceAdapter extends androidx.room.EntityInsertionAdapter<InboxPlacement> {
    @Override
    public String createQuery() {
        // Column order here defines the bind indexes: placement_id is 1, template_supported 7,
        // click_nav 9, seen 12 and _id 13.
        return "INSERT OR REPLACE INTO `notif_inbox_placement` (`placement_id`,`message_id`,`scope`,`template`,`constraint`,`fallback_template`,`template_supported`,`fallback_strategy`,`click_nav`,`deferred_till`,`retry_till`,`seen`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, InboxPlacement entity) {
        // Absent string fields, from placement_id through click_nav, bind NULL instead of failing.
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
        if (entity.getConstraint() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getConstraint());
        }
        if (entity.getFallbackTemplate() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getFallbackTemplate());
        }
        // getTemplateSupportType() feeds template_supported with bindLong, with no null branch.
        statement.bindLong(7, entity.getTemplateSupportType());
        if (entity.getFallbackStrategy() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getFallbackStrategy());
        }
        if (entity.getClickNav() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getClickNav());
        }
        statement.bindLong(10, entity.getDeferredTill());
        statement.bindLong(11, entity.getRetryTill());
        // The boolean seen is stored as 1 or 0, matching how the drop_placement adapters store it.
        statement.bindLong(12, entity.getSeen() ? 1L : 0L);
        // 0 turns into NULL through nullif(), so the row id is generated
        statement.bindLong(13, 0L);
    }

    public InboxPlacementInsertOrReplaceAdapter(RoomDatabase __db) {
        super(__db);
    }
}
