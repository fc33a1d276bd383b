package androidx.compose.foundation.text.selection

import com.ixdabex.business.order.cmp.model.ui.partialfulfilment.PartialFulfilmentAction

/** Partial fulfilment item lookups by item id. */
object K {
    /** Whether the item has a partial fulfilment action (it is picked for a change). */
    @JvmStatic
    fun e(itemId: String, items: List<PartialFulfilmentAction>): Boolean = items.any { it.itemId == itemId }

    /** Whether the item is declined: cancelled, with or without a catalog update. */
    @JvmStatic
    fun f(itemId: String, items: List<PartialFulfilmentAction>): Boolean =
        items.any { it.itemId == itemId && (it is PartialFulfilmentAction.Cancel || it is PartialFulfilmentAction.CancelAndUpdate) }
}
