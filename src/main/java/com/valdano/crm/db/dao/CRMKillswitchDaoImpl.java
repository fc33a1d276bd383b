/*
 * Reads and writes the crm_killswitch table: a batch insert-or-replace that returns row ids, a
 * delete of every row, and a read of campaign id and last-updated pairs. Each method opens a child
 * Sentry span only when a parent span is active and finishes it in a finally block, so the span
 * ends even when the query throws. Both writes run inside a transaction, so a failure part way
 * through rolls back.
 */
package com.valdano.crm.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.valdano.crm.db.entity.CRMKillswitch;
import com.valdano.crm.db.model.CampaignIdTimestampData;
import com.ixdabex.business.crm.db.CRMDatabase;

import io.sentry.SpanStatus;
import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;

/**
 * Killswitch DAO over the CRM database, traced as "com.valdano.crm.db.dao.CRMKillswitchDao" only
 * when a parent span exists.
 */
public final class CRMKillswitchDaoImpl extends SyncQueueDao {
    public final RoomDatabase __db;
    /**
     * Adapter whose INSERT OR REPLACE statement insertAndReturnIds uses; a row that clashes with
     * an existing one on a unique or primary key replaces it.
     */
    public final KillswitchInsertOrReplaceAdapter __insertionAdapterOfCRMKillswitch;
    /**
     * Shared compiled statement that deletes every crm_killswitch row; clearAll acquires it and
     * must release it after each use.
     */
    public final KillswitchDeleteAllStatement __preparedStmtOfClearAll;

    public CRMKillswitchDaoImpl(CRMDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCRMKillswitch = new KillswitchInsertOrReplaceAdapter(roomDatabase);
        new KillswitchInsertOrAbortAdapter(roomDatabase);
        new KillswitchInsertOrIgnoreAdapter(roomDatabase);
        new KillswitchDeleteAdapter(roomDatabase);
        new KillswitchUpdateAdapter(roomDatabase);
        this.__preparedStmtOfClearAll = new KillswitchDeleteAllStatement(roomDatabase);
        new KillswitchDeleteOlderStatement(roomDatabase);
    }

    @Override
    public final List<Long> insertAndReturnIds(List<? extends CRMKillswitch> list) {
        List<Long> ids;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.CRMKillswitchDao") : null;
        // Room's check that this blocking call is not made from inside a coroutine-driven
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row id per entity, in the same order as the input list.
            ids = this.__insertionAdapterOfCRMKillswitch.insertAndReturnIdsList(list);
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
        return ids;
    }

    @Override // com.valdano.crm.db.dao.SyncQueueDao
    public final void clearAll() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.CRMKillswitchDao") : null;
        this.__db.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = this.__preparedStmtOfClearAll;
        androidx.sqlite.db.SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        try {
            this.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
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
        } finally {
            // Released in the outer finally so the shared statement can be acquired again even
            // when the delete or the transaction fails.
            sharedSQLiteStatement.release(statement);
        }
    }

    @Override // com.valdano.crm.db.dao.SyncQueueDao
    public final ArrayList getAll() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = null;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.valdano.crm.db.dao.CRMKillswitchDao");
        }
        // The SELECT column order fixes the cursor indexes read below: 0 is campaign_id and 1 is
        // last_updated, so reordering the columns means changing both reads.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("Select campaign_id, last_updated from crm_killswitch", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false);
        try {
            // Sized from the cursor's row count; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL campaign_id is passed through as null rather than read as a string.
                String campaignId = cursor.isNull(0) ? null : cursor.getString(0);
                CampaignIdTimestampData campaignIdTimestampData = new CampaignIdTimestampData(campaignId, cursor.getLong(1));
                arrayList.add(campaignIdTimestampData);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released in finally, so both are freed
            // even if building a row throws.
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
        }
    }
}
