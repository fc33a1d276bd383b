/*
 * Search result wrapper; items is one SearchedProductItem, not a list.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class InStoreProductSearchSuccessResponse(
    val items: SearchedProductItem
)
