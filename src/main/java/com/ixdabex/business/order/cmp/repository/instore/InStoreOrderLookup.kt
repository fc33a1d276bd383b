/*
 * Declares one suspending call that looks up a single in-store order by its number and returns
 * display data wrapped in ApiResult.
 */
package com.ixdabex.business.order.cmp.repository.instore

import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderDetailsDisplayData
import com.ixdabex.business.network.utils.ApiResult

/**
 * In-store order lookup API surface.
 */
interface InStoreOrderLookup {
  suspend fun fetchOrderByNumber(orderNumber: String): ApiResult<InStoreOrderDetailsDisplayData, Nothing>
}
