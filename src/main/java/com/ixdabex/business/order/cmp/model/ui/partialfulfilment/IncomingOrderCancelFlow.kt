package com.ixdabex.business.order.cmp.model.ui.partialfulfilment

/** What a chosen decline reason leads to: reject the order, cancel an item (and edit it), or nothing. */
enum class IncomingOrderCancelFlow {
    CANCEL_ORDER,
    CANCEL_AND_UPDATE_ITEM,
    CANCEL_ITEM,
    DO_NOT_CANCEL,
}
