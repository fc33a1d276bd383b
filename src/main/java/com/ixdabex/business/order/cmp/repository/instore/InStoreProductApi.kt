/*
 * Declares two suspending product calls that each take a request object and wrap the result in
 * ApiResult: a product search and a sellable-batch check.
 */
package com.ixdabex.business.order.cmp.repository.instore

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.model.network.request.InStoreProductSearchRequest
import com.ixdabex.business.order.cmp.model.network.request.InStoreSellableBatchRequest
import com.ixdabex.business.order.cmp.model.network.response.SearchedProductItem
import com.ixdabex.business.order.cmp.model.network.response.SellableBatchDetails

/**
 * In-store product lookup API surface.
 */
interface InStoreProductApi {
  suspend fun searchProducts(request: InStoreProductSearchRequest): ApiResult<SearchedProductItem, Nothing>

  /**
   * Returns a list of batch details for one request, unlike searchProducts, which returns a single
   * item.
   */
  suspend fun checkSellableBatch(request: InStoreSellableBatchRequest): ApiResult<List<SellableBatchDetails>, Nothing>
}
