package com.ixdabex.business.order.cmp.ui.component.instore

/**
 * Both entries point at objects that render the same default image card.
 */
internal object ComposableSingletonsInStoreReturnItemUi {
    val returnItemLambda1 = InStoreReturnItemUiLambda1
    val returnItemLambda2 = InStoreReturnItemUiLambda2
}
