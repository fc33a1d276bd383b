/*
 * Holds four injected order providers and exposes them as the OrdersProviders properties, so
 * callers get all four through one object; it has no logic of its own.
 */
package com.ixdabex.business.orderdata.kmp.impl.factory

import com.ixdabex.business.orderdata.kmp.contract.provider.OrdersProviders
import com.ixdabex.business.orderdata.kmp.impl.provider.FilteredOrdersProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.OrderDetailsApiProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.RefreshOrdersProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.SearchOrdersProvider

/**
 * Each constructor parameter is itself the overriding property, so whatever instance is injected
 * is what callers receive.
 */
class OrderProvidersFactory(
    override val filteredOrdersProvider: FilteredOrdersProvider,
    override val orderDetailsApiProvider: OrderDetailsApiProvider,
    override val searchOrdersProvider: SearchOrdersProvider,
    override val refreshOrdersProvider: RefreshOrdersProvider
) : OrdersProviders
