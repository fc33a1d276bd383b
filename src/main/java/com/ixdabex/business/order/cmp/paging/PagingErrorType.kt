package com.ixdabex.business.order.cmp.paging

/**
 * Why a product search page could not show items.
 */
enum class PagingErrorType {
    NO_ITEMS,
    NETWORK_CALL_FAILURE,
    NETWORK_CALL_FAILURE_WITHOUT_ANY_ITEMS
}
