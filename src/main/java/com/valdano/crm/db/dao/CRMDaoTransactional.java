package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.ixdabex.business.crm.db.CRMDatabase;

import io.sentry.SpanStatus;
import io.sentry.V;
import io.sentry.g1;

/**
 * Runs the inherited clearAll for all six DAOs inside one bracket of database calls, traced as
 * "com.valdano.crm.db.dao.CRMDao".
 */
public final class CRMDaoTransactional extends DaoClearHelper {
    public final RoomDatabase __db;

    public CRMDaoTransactional(CRMDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @Override // com.valdano.crm.db.dao.DaoClearHelper
    public final void clearAll(MessageDao messageDao, InboxPlacementDao inboxPlacementDao, NotificationDrawerPlacementDao notificationDrawerPlacementDao, DropPlacementDao dropPlacementDao, SyncWorkBase syncWorkBase, SyncQueueDao syncQueueDao) {
        V span;
        V parentSpan = g1.c();
        if (parentSpan != null) {
            span = parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.CRMDao");
        } else {
            span = null;
        }
        this.__db.c();
        try {
            // The closing call in finally runs even if clearing one DAO throws partway through.
            super.clearAll(messageDao, inboxPlacementDao, notificationDrawerPlacementDao, dropPlacementDao, syncWorkBase, syncQueueDao);
            this.__db.u();
            if (span != null) {
                span.b(SpanStatus.OK);
            }
        } finally {
            this.__db.q();
            if (span != null) {
                span.o();
            }
        }
    }
}
