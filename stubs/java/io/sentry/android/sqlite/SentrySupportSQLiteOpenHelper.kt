package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Stand-in for the library io.sentry:sentry-android-sqlite, which is not served here. It keeps
 * the called member only: wrapping an open helper. It records no database spans; every call goes
 * to the wrapped helper.
 */
class SentrySupportSQLiteOpenHelper(
    private val delegate: SupportSQLiteOpenHelper,
) : SupportSQLiteOpenHelper by delegate
