/*
 * Groups four provider properties on one interface, so a caller can depend on a single holder
 * instead of each provider. The property types are concrete classes from the impl provider package
 * rather than contracts. A change to any of those classes therefore reaches every user of this
 * interface.
 */
package com.ixdabex.business.orderdata.kmp.contract.provider

import com.ixdabex.business.orderdata.kmp.impl.provider.FilteredOrdersProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.OrderDetailsApiProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.RefreshOrdersProvider
import com.ixdabex.business.orderdata.kmp.impl.provider.SearchOrdersProvider

/**
 * Gives access to the order data providers
 */
interface OrdersProviders {
    val refreshOrdersProvider: RefreshOrdersProvider
    val orderDetailsApiProvider: OrderDetailsApiProvider
    val filteredOrdersProvider: FilteredOrdersProvider
    val searchOrdersProvider: SearchOrdersProvider
}
