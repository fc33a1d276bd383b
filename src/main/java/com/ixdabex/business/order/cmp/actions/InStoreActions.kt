/*
 * Holds click, tab, search and back callbacks; each defaults to a no-op, so callers set only the
 * ones they use.
 */
package com.ixdabex.business.order.cmp.actions

data class InStoreActions(
    val onOrderItemClick: (String) -> Unit = {},
    val onNewInStoreOrderClick: (String) -> Unit = {},
    val onTabSwitch: (Int) -> Unit = {},
    val onSearchClick: () -> Unit = {},
    val onBackPress: () -> Unit = {}
)
