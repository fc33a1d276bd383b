package com.valdano.crm.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.valdano.crm.db.entity.CRMKillswitch;
import com.valdano.crm.db.model.CampaignIdTimestampData;
import com.ixdabex.business.crm.db.CRMDatabase;

import io.sentry.SpanStatus;
import io.sentry.V;
import io.sentry.g1;

import java.util.ArrayList;
import java.util.List;

/**
 * Killswitch DAO over the CRM database, traced as "com.valdano.crm.db.dao.CRMKillswitchDao" only
 * when a parent span exists.
 */
public final class CRMKillswitchDaoImpl extends SyncQueueDao {
    public final RoomDatabase __db;
    public final KillswitchInsertOrReplaceAdapter __insertionAdapterOfCRMKillswitch;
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
        V parentSpan = g1.c();
        V span = parentSpan != null ? parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.CRMKillswitchDao") : null;
        this.__db.b();
        this.__db.c();
        try {
            // The whole list is written by one call inside a single bracket. With INSERT OR
            // REPLACE, a row clashing on a unique key is replaced rather than rejected.
            ids = this.__insertionAdapterOfCRMKillswitch.g(list);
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
        return ids;
    }

    @Override // com.valdano.crm.db.dao.SyncQueueDao
    public final void clearAll() {
        V parentSpan = g1.c();
        V span = parentSpan != null ? parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.CRMKillswitchDao") : null;
        this.__db.b();
        SharedSQLiteStatement sharedSQLiteStatement = this.__preparedStmtOfClearAll;
        // The statement is taken before the outer try, and the outer finally passes it back even
        // when the inner block throws.
        androidx.sqlite.db.f statement = sharedSQLiteStatement.a();
        try {
            this.__db.c();
            try {
                statement.O();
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
        } finally {
            sharedSQLiteStatement.d(statement);
        }
    }

    @Override // com.valdano.crm.db.dao.SyncQueueDao
    public final ArrayList getAll() {
        V parentSpan = g1.c();
        V span = null;
        if (parentSpan != null) {
            span = parentSpan.B("db.sql.room", "com.valdano.crm.db.dao.CRMKillswitchDao");
        }
        androidx.room.t query = androidx.room.t.f(0, "Select campaign_id, last_updated from crm_killswitch");
        this.__db.b();
        Cursor cursor = androidx.room.util.b.e(this.__db, query, false);
        try {
            // Sized from the row count so the list does not grow while rows are read.
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL campaign_id stays null rather than being read as a string.
                String campaignId = cursor.isNull(0) ? null : cursor.getString(0);
                CampaignIdTimestampData campaignIdTimestampData = new CampaignIdTimestampData(campaignId, cursor.getLong(1));
                arrayList.add(campaignIdTimestampData);
            }
            return arrayList;
        } finally {
            cursor.close();
            if (span != null) {
                span.o();
            }
            query.i();
        }
    }
}
