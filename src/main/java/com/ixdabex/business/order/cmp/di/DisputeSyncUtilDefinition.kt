/*
 * Builds OrderRepositoryImpl, pairing the order sync adapter with the disputes repository.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.disputes.repository.DisputesRepository
import com.ixdabex.business.order.cmp.util.OrderRepositoryImpl
import com.ixdabex.business.orderdata.kmp.impl.sync.SyncSourceAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DisputeSyncUtilDefinition : Function2<Scope, ParametersHolder, OrderRepositoryImpl> {

    /**
     * Both are resolved on the first request for OrderRepositoryImpl, so a missing
     * SyncSourceAdapter or DisputesRepository binding shows up then, not at startup.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderRepositoryImpl = OrderRepositoryImpl(
        orderSync = p1.get<SyncSourceAdapter>(),
        disputesRepository = p1.get<DisputesRepository>()
    )
}
