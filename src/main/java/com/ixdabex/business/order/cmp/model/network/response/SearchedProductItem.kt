/*
 * Holds one deserialized page of product search results, with a total count and nullable
 * next/previous-page flags that default to false when absent.
 */
package com.ixdabex.business.order.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchedProductItem(
    val pageId: String,
    val entries: List<SearchedProductDetails>,
    val totalCount:Int,
    val hasNextPage: Boolean? = false,
    val hasPreviousPage: Boolean? = false,
)
