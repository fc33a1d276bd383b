package com.ixdabex.business.order.cmp.vm.instore

/**
 * Trims [searchQuery] and pairs it with [isSearching], which is passed through unchanged.
 */
internal fun searchQueryTransform(
    searchQuery: String,
    isSearching: Boolean,
): Pair<String, Boolean> = Pair(searchQuery.trim(), isSearching)
