/*
 * Builds one of two unrelated dependencies for a Koin definition, picked by the variant number
 * fixed at construction, and resolves the Context or CoreDatabase that branch needs from the
 * scope.
 */
package com.ixdabex.business.order.cmp.di

import android.content.Context
import com.ixdabex.business.order.cmp.config.InStoreOrdersConfigStore
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfigDaoFactory(private val variant: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only 0 selects the config store; every other value, negatives included, returns
        // getOrderDao(), and the caller must cast the Any result itself.
        return when (variant) {
            0 -> InStoreOrdersConfigStore(scope.get<Context>())
            else -> scope.get<CoreDatabase>().getOrderDao()
        }
    }
}
