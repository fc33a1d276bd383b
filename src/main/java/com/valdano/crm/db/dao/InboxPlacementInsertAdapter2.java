package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.valdano.crm.db.entity.InboxPlacement;

/**
 * Binds an InboxPlacement into an INSERT OR IGNORE. When a row would break a uniqueness
 * constraint, SQLite skips it without error and keeps the stored row.
 */
public final class InboxPlacementInsertAdapter2 extends androidx.room.f {
    @Override // androidx.room.SharedSQLiteStatement
    public final String c() {
        // `constraint` is backquoted because CONSTRAINT is an SQL keyword. nullif(?, 0) writes
        // NULL for `_id` whenever its argument is 0.
        return "INSERT OR IGNORE INTO `notif_inbox_placement` (`placement_id`,`message_id`,`scope`,`template`,`constraint`,`fallback_template`,`template_supported`,`fallback_strategy`,`click_nav`,`deferred_till`,`retry_till`,`seen`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override // androidx.room.f
    public final void e(androidx.sqlite.db.f statement, Object obj) {
        // Indices 1 to 13 follow the column order in the SQL above. Adding or moving a column
        // means renumbering every index below.
        InboxPlacement inboxPlacement = (InboxPlacement) obj;
        String placementId = inboxPlacement.placementId;
        if (placementId == null) {
            statement.u(1);
        } else {
            statement.I(1, placementId);
        }
        String messageId = inboxPlacement.messageId;
        if (messageId == null) {
            statement.u(2);
        } else {
            statement.I(2, messageId);
        }
        String scope = inboxPlacement.scope;
        if (scope == null) {
            statement.u(3);
        } else {
            statement.I(3, scope);
        }
        String template = inboxPlacement.template;
        if (template == null) {
            statement.u(4);
        } else {
            statement.I(4, template);
        }
        String constraint = inboxPlacement.constraint;
        if (constraint == null) {
            statement.u(5);
        } else {
            statement.I(5, constraint);
        }
        String fallbackTemplate = inboxPlacement.fallbackTemplate;
        if (fallbackTemplate == null) {
            statement.u(6);
        } else {
            statement.I(6, fallbackTemplate);
        }
        statement.q(7, inboxPlacement.templateSupported);
        String fallbackStrategy = inboxPlacement.fallbackStrategy;
        if (fallbackStrategy == null) {
            statement.u(8);
        } else {
            statement.I(8, fallbackStrategy);
        }
        String clickNav = inboxPlacement.clickNav;
        if (clickNav == null) {
            statement.u(9);
        } else {
            statement.I(9, clickNav);
        }
        statement.q(10, inboxPlacement.deferredTill);
        statement.q(11, inboxPlacement.retryTill);
        // seen is stored as 1 or 0, and hasPlacement reads any nonzero value back as true.
        statement.q(12, inboxPlacement.seen ? 1L : 0L);
        // Index 13 feeds nullif(?, 0). With 0 here `_id` becomes NULL, and the entity's own id is
        // never read.
        statement.q(13, 0L);
    }

    public InboxPlacementInsertAdapter2(RoomDatabase roomDatabase) {
        super(roomDatabase, 0);
    }
}
