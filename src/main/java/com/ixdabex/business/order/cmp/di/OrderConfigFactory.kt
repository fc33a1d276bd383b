/*
 * Koin definition in which each invocation builds a new OrderConfigStore from the scope's Android
 * Context; the parameters holder is ignored.
 */
package com.ixdabex.business.order.cmp.di

import android.content.Context
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderConfigFactory : (Scope, ParametersHolder) -> OrderConfigStore {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderConfigStore {
        return OrderConfigStore(scope.get<Context>())
    }
}
