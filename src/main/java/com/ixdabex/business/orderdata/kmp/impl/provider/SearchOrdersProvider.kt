/*
 * Builds search result flows by passing the query, fulfilment centre id and optional timestamp to
 * the order DAO, then wrapping its entity stream so it is converted to order data.
 */
package com.ixdabex.business.orderdata.kmp.impl.provider

import com.ixdabex.business.orderdata.kmp.contract.provider.SearchOrdersProviderContract
import com.ixdabex.business.vault.kmp.dao.OrderDao

class SearchOrdersProvider(private val orderDao: OrderDao) : SearchOrdersProviderContract {

    fun findOrderForQuery(query: String, fcId: String, timestamp: Long?): SearchOrdersFlow {
        return SearchOrdersFlow(
            orderDao.observeOrdersSearch(
                query = query,
                fulfillmentCentreId = fcId,
                timestamp = timestamp
            )
        )
    }
}
