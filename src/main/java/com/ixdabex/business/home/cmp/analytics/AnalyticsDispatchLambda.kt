package com.ixdabex.business.home.cmp.analytics

import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

import io.ktor.client.HttpClientConfig
import io.ktor.client.request.HttpRequestBuilder

import org.koin.core.module.Module
import com.ixdabex.business.login.di.LoginModule

/**
 * Dispatches on [caseId]: analytics no-ops, the login Koin declarations,
 * clearing the cached vendor details and two Ktor helpers.
 */
class AnalyticsDispatchLambda(private val caseId: Int) : (Any?) -> Any? {
    /**
     * Each caseId expects a different argument type, and a mismatched argument fails its cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Adds nothing to the builder, and case 2 does the same.
        0 -> { p1 as AnalyticsInfoBuilder; Unit }
        // The login declarations stand in LoginModule; they are included into the given module.
        1 -> { (p1 as Module).includes(LoginModule); Unit }
        2 -> { p1 as AnalyticsInfoBuilder; Unit }
        3 -> {
            val _connection = p1 as SQLiteConnection
            // Removes every cached vendor row, whatever its fc_id.
            val _stmt = _connection.prepare("DELETE FROM catalog_vendor_details")
            try {
                _stmt.step()
            } finally {
                // The statement is closed in finally, so it is released even when step throws.
                _stmt.close()
            }
            Unit
        }
        // Ktor's default empty configuration blocks.
        4 -> { p1 as HttpClientConfig<*>; Unit }
        else -> { p1 as HttpRequestBuilder; Unit }
    }
}
