package com.ixdabex.business.vault.kmp.dao

import io.ktor.client.request.HttpRequestBuilder

internal class UnprocessedCountQueryAction(
    private val queryType: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg1: Any?): Any? {
        when (queryType) {
            // Counts analytics events that are not being processed yet.
            0 -> {
                val _connection = arg1 as androidx.sqlite.SQLiteConnection
                val _sql = "SELECT COUNT(*) FROM analyticsEvent WHERE isProcessing = 0"
                val _stmt = _connection.prepare(_sql)
                try {
                    // If step() reports false the count is 0; toInt() wraps counts above
                    // Int.MAX_VALUE.
                    return if (_stmt.step()) {
                        _stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Any queryType other than 0 expects an HttpRequestBuilder; any other argument
                // type throws ClassCastException.
                return (arg1 as HttpRequestBuilder).build()
            }
        }
    }
}
