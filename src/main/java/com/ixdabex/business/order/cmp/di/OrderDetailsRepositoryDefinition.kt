/*
 * Builds OrderDetailsRepository from three inferred dependencies.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.orderdata.kmp.impl.repository.OrderDetailsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderDetailsRepositoryDefinition : Function2<Scope, ParametersHolder, OrderDetailsRepository> {

    /**
     * The types come from the constructor's parameters, so this definition changes meaning if that
     * signature changes.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderDetailsRepository =
        OrderDetailsRepository(p1.get(), p1.get(), p1.get())
}
