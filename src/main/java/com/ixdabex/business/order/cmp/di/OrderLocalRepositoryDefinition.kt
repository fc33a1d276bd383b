/*
 * Builds InStoreOrderRepository from two inferred dependencies.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.impl.InStoreOrderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderLocalRepositoryDefinition : Function2<Scope, ParametersHolder, InStoreOrderRepository> {

    /**
     * The gets take their types from the constructor, in its parameter order.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InStoreOrderRepository =
        InStoreOrderRepository(p1.get(), p1.get())
}
