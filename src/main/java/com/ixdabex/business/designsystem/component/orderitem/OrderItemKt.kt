/*
 * Maps order items, a closed set of subtypes, to their state text and to whether they count as
 * actionable.
 */
package com.ixdabex.business.designsystem.component.orderitem

fun OrderItem.messageOf(): String {
    return when (this) {
        is OrderItem.Accepted -> state
        is OrderItem.Created -> state
        is OrderItem.Cancelled -> state
        is OrderItem.Declined -> state
        is OrderItem.Delivered -> state
        is OrderItem.Packed -> state
        is OrderItem.Packing -> state
        is OrderItem.Shipping -> state
        is OrderItem.ReturnToOrigin -> state
    }
}

/**
 * True only for the delivered, declined and cancelled subtypes.
 */
val OrderItem.isActionable: Boolean
    get() = this is OrderItem.Delivered || this is OrderItem.Declined || this is OrderItem.Cancelled
