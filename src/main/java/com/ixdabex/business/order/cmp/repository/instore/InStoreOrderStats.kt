/*
 * Declares two reactive reads over in-store orders within optional date bounds: the summed amount
 * and the matching list, each a nullable Flow value.
 */
package com.ixdabex.business.order.cmp.repository.instore

import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import kotlinx.coroutines.flow.Flow

/**
 * Read-only stats projection for in-store orders.
 */
interface InStoreOrderStats {
  fun sumAmountBetween(startDate: Long?, endDate: Long?): Flow<Double?>
  fun getOrdersBetween(startDate: Long?, endDate: Long?): Flow<List<InStoreOrderListItemData>?>
}
