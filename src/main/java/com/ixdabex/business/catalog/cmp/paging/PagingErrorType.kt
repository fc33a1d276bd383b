/*
 * Paging outcomes: a network failure with or without items, or no items.
 */
package com.ixdabex.business.catalog.cmp.paging

enum class PagingErrorType { NETWORK_CALL_FAILURE, NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS, NO_ITEMS }
