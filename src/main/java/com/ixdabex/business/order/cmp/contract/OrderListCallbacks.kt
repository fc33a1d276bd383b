/*
 * Callbacks reporting loading state and scroll position with item totals.
 */
package com.ixdabex.business.order.cmp.contract

interface OrderListCallbacks {
    fun setLoading(loading: Boolean)

    fun onScrolled(
        firstVisibleIndex: Int,
        totalItems: Int
    )
}
