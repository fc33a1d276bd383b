/*
 * Returns either an OrderReSyncPreferenceStore built from the Context or CoreDatabase's analytics
 * event DAO, chosen by the variant number given at construction.
 */
package com.ixdabex.business.order.cmp.di

import android.content.Context
import com.ixdabex.business.order.cmp.preference.OrderReSyncPreferenceStore
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreferenceDaoFactory(private val variant: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only 0 builds the preference store; any other value returns getAnalyticsEventDao(), and
        // the result is typed Any.
        return when (variant) {
            0 -> OrderReSyncPreferenceStore(scope.get<Context>())
            else -> scope.get<CoreDatabase>().getAnalyticsEventDao()
        }
    }
}
