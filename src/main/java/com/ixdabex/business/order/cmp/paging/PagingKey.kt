/*
 * Wraps the optional page token that Paging passes between loads.
 */
package com.ixdabex.business.order.cmp.paging

data class PagingKey(
    val key: String? = null
)
