/*
 * Builds InStoreCartRepository from three dependencies whose types Kotlin infers from the
 * constructor's parameters.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.impl.InStoreCartRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InStoreCartRepositoryDefinition : Function2<Scope, ParametersHolder, InStoreCartRepository> {

    /**
     * If the constructor parameters are reordered or retyped, each bare get resolves something
     * else, with no edit in this file.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InStoreCartRepository =
        InStoreCartRepository(p1.get(), p1.get(), p1.get())
}
