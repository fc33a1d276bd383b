package com.ixdabex.business.order.cmp.model.enum_

/** The type names of the views an in-store order's details response carries. */
enum class InStoreOrderDetailsType {
    IN_STORE_ORDER,
    IN_STORE_ORDER_ITEM,
    IN_STORE_ORDER_ACTION,
    IN_STORE_ORDER_TRANSACTION,
}
