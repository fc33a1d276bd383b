/*
 * Clears the CRM tables by running the inherited clearAll inside one Room transaction and, when a
 * Sentry span is already active, inside a child span that times the work. The parent's work runs
 * first, then the transaction is marked successful and the span set OK; endTransaction and span
 * finish always run last, in the finally block.
 */
package com.valdano.crm.db.dao;

import androidx.room.RoomDatabase;

import com.ixdabex.business.crm.db.CRMDatabase;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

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
        ISpan span;
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.CRMDao");
        } else {
            span = null;
        }
        // If super.clearAll throws, setTransactionSuccessful is skipped, so endTransaction rolls
        // back every table cleared so far and the span finishes without an OK status.
        this.__db.beginTransaction();
        try {
            super.clearAll(messageDao, inboxPlacementDao, notificationDrawerPlacementDao, dropPlacementDao, syncWorkBase, syncQueueDao);
            this.__db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            this.__db.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }
}
