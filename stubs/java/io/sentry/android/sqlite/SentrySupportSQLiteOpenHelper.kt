// Stand-in for sentry-android-sqlite's SentrySupportSQLiteOpenHelper (io.sentry:sentry-android-sqlite), which is
// not served here. It adds no instrumentation: every call goes to the wrapped androidx.sqlite helper.
package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper

class SentrySupportSQLiteOpenHelper(private val delegate: SupportSQLiteOpenHelper) :
    SupportSQLiteOpenHelper by delegate
