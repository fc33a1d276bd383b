package com.ixdabex.business.order.cmp.repository.instore

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.model.network.request.InStoreProductSearchRequest
import com.ixdabex.business.order.cmp.model.network.request.InStoreSellableBatchRequest

/**
 * In-store product lookup API surface.
 */
interface InStoreProductApi {
  /**
   * Search parameters travel in one request object, so new filters leave this signature unchanged.
   */
  suspend fun searchProducts(request: InStoreProductSearchRequest): ApiResult

  suspend fun checkSellableBatch(request: InStoreSellableBatchRequest): ApiResult
}
