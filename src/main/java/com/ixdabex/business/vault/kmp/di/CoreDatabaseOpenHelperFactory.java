/*
 * Builds the SQLite open helper for each configuration handed to this factory: a framework helper
 * wrapped in Sentry's instrumented helper.
 */
package com.ixdabex.business.vault.kmp.di;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper;

// Wraps the framework SQLite helper with Sentry's instrumented helper
public final class CoreDatabaseOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SentrySupportSQLiteOpenHelper helper = new SentrySupportSQLiteOpenHelper(
                new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery));
        // helper already has the Sentry type, so the check returns it directly and the framework
        // helper is wrapped exactly once.
        return !(helper instanceof SentrySupportSQLiteOpenHelper) ? new SentrySupportSQLiteOpenHelper(helper)
                : helper;
    }
}
