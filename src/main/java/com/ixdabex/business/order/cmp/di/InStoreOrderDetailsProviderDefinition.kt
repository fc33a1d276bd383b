/*
 * Builds InStoreOrderDetailsProvider from three inferred dependencies.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.impl.InStoreOrderDetailsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InStoreOrderDetailsProviderDefinition :
    Function2<Scope, ParametersHolder, InStoreOrderDetailsProvider> {

    /**
     * Each bare get takes its type from the matching constructor parameter, so a change to that
     * constructor silently changes these lookups.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InStoreOrderDetailsProvider =
        InStoreOrderDetailsProvider(p1.get(), p1.get(), p1.get())
}
