/*
 * Wraps an optional string key that defaults to null, so PageKey() carries no key.
 */
package com.ixdabex.business.catalog.cmp.paging

data class PageKey(
    val key: String? = null
)
