package com.ixdabex.business.vault.kmp.dao

/**
 * Strict comparison: with a cutoff of 1000, a row created at 1000 is kept.
 */
class DeleteOlderThanAction(
    private val cutoffTimestamp: Long
) : Function1<androidx.sqlite.b, Unit> {
    override fun invoke(connection: androidx.sqlite.b) {
        val _stmt: androidx.sqlite.d = connection.a("DELETE FROM shown_notifications WHERE created_at < ?")
        try {
            _stmt.q(1, cutoffTimestamp)
            _stmt.z()
        } finally {
            _stmt.close()
        }
    }
}
