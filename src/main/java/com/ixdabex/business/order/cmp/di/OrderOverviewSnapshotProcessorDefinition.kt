/*
 * Builds OrderOverviewSnapshotProcessor from the sync source provider, the order action
 * repository, the order config store and the next-day delivery manager.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.NextDayOrderDeliveryManager
import com.ixdabex.business.order.cmp.util.OrderOverviewSnapshotProcessor
import com.ixdabex.business.orderdata.kmp.impl.sync.SyncSourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderOverviewSnapshotProcessorDefinition :
    Function2<Scope, ParametersHolder, OrderOverviewSnapshotProcessor> {

    /**
     * It gets the same NextDayOrderDeliveryManager single as the background PN publisher, so both
     * see one instance. That publisher also requests OrderActionRepository and OrderConfigStore.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OrderOverviewSnapshotProcessor = OrderOverviewSnapshotProcessor(
        syncSourceProvider = p1.get<SyncSourceProvider>(),
        orderActionRepository = p1.get<OrderActionRepository>(),
        orderConfigStore = p1.get<OrderConfigStore>(),
        nextDayOrderDeliveryManager = p1.get<NextDayOrderDeliveryManager>()
    )
}
