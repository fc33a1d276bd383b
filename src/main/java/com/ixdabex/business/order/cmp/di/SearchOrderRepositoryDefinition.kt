/*
 * Builds SearchOrderRepository from the orders providers, the OrderRepository and the current
 * fulfilment centre store.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.impl.OrderRepository
import com.ixdabex.business.order.cmp.impl.SearchOrderRepository
import com.ixdabex.business.orderdata.kmp.contract.provider.OrdersProviders
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SearchOrderRepositoryDefinition : Function2<Scope, ParametersHolder, SearchOrderRepository> {

    /**
     * The three named dependencies are resolved on the first request for this single. A missing
     * binding for any of them fails that request rather than module loading.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SearchOrderRepository = SearchOrderRepository(
        orderDataProvider = p1.get<OrdersProviders>(),
        orderRepository = p1.get<OrderRepository>(),
        fulfilmentCentreDataStore = p1.get<CurrentFulfilmentCentreDataStore>()
    )
}
