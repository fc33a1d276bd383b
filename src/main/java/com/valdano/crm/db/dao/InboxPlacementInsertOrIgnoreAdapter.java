/*
 * Binds an InboxPlacement to an INSERT OR IGNORE into notif_inbox_placement, so a row that clashes
 * with an existing one on a unique or primary key is skipped rather than replacing it or raising
 * an error. Room reports such a skipped row with an id of -1.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.InboxPlacement;

public final class InboxPlacementInsertOrIgnoreAdapter extends androidx.room.EntityInsertionAdapter<InboxPlacement> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Thirteen placeholders follow the column list order; the last is wrapped in nullif(?, 0),
        // which turns a bound 0 into NULL for _id.
        return "INSERT OR IGNORE INTO `notif_inbox_placement` (`placement_id`,`message_id`,`scope`,`template`,`constraint`,`fallback_template`,`template_supported`,`fallback_strategy`,`click_nav`,`deferred_till`,`retry_till`,`seen`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, InboxPlacement inboxPlacement) {
        String placementId = inboxPlacement.getPlacementId();
        if (placementId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, placementId);
        }
        String messageId = inboxPlacement.getMessageId();
        if (messageId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, messageId);
        }
        String scope = inboxPlacement.getScope();
        if (scope == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, scope);
        }
        String template = inboxPlacement.getTemplate();
        if (template == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, template);
        }
        String constraint = inboxPlacement.getConstraint();
        if (constraint == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, constraint);
        }
        String fallbackTemplate = inboxPlacement.getFallbackTemplate();
        if (fallbackTemplate == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, fallbackTemplate);
        }
        // The template support type is bound as an integer with no null path.
        statement.bindLong(7, inboxPlacement.getTemplateSupportType());
        String fallbackStrategy = inboxPlacement.getFallbackStrategy();
        if (fallbackStrategy == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, fallbackStrategy);
        }
        String clickNav = inboxPlacement.getClickNav();
        if (clickNav == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, clickNav);
        }
        statement.bindLong(10, inboxPlacement.getDeferredTill());
        statement.bindLong(11, inboxPlacement.getRetryTill());
        // seen is stored as 1 for true and 0 for false.
        statement.bindLong(12, inboxPlacement.getSeen() ? 1L : 0L);
        // The _id is always bound as 0, which nullif makes NULL; if _id is an INTEGER PRIMARY KEY,
        // SQLite then assigns a fresh rowid, so any id already on the entity is never inserted.
        statement.bindLong(13, 0L);
    }

    public InboxPlacementInsertOrIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
