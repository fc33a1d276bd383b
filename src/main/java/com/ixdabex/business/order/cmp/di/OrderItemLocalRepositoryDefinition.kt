/*
 * Builds InStoreOrderSearchRepository from two dependencies whose types Kotlin infers.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.impl.InStoreOrderSearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderItemLocalRepositoryDefinition : Function2<Scope, ParametersHolder, InStoreOrderSearchRepository> {

    /**
     * Both bare gets follow the constructor's parameter types, so a change to that constructor
     * changes these lookups with no edit here.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InStoreOrderSearchRepository =
        InStoreOrderSearchRepository(p1.get(), p1.get())
}
