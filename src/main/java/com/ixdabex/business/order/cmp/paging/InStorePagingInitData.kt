/*
 * Search text and the exact-identifier flag that one paging source uses.
 */
package com.ixdabex.business.order.cmp.paging

data class InStorePagingInitData(
    val searchQuery: String,
    val onlyExactIdentifiers: Boolean
)
