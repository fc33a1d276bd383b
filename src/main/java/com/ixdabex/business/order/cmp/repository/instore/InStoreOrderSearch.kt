package com.ixdabex.business.order.cmp.repository.instore

import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import kotlinx.coroutines.flow.Flow

/**
 * In-store order search projection for reactive matching.
 */
interface InStoreOrderSearch {
  /**
   * Results arrive as a Flow of lists, so callers collect rather than await one value.
   */
  fun findOrdersForQuery(genericSearchQuery: String): Flow<List<InStoreOrderListItemData>?>
}
