/*
 * Stock state for an item; both fields have defaults, so an empty instance means no id and in
 * stock.
 */
package com.ixdabex.business.catalog.cmp.actions.updateitem

data class ItemStockUpdateLogData(
    val id: String? = null,
    val isOutOfStock: Boolean = false
)
