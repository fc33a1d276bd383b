/*
 * Contract for sending a list of product updates in one suspend call;
 * CatalogUpdateProductRepository implements it with a PATCH request.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.framework.base.kmp.model.ItemUpdateResponse
import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem
import com.ixdabex.business.network.utils.ApiResult

interface UpdateProductRepository {
    suspend fun updateProduct(
        items: List<UpdateProductRequestItem>
    ): ApiResult<ItemUpdateResponse, String>
}
