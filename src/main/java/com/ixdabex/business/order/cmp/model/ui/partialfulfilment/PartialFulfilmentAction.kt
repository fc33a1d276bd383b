/*
 * Models the actions that can be taken on one order item during partial fulfilment, each tied to
 * an itemId.
 */
package com.ixdabex.business.order.cmp.model.ui.partialfulfilment

import com.ixdabex.business.framework.base.kmp.model.catalog.UpdateProductRequestItem

/**
 * Sealed, so a when over these actions is exhaustive with just its three subclasses.
 */
sealed class PartialFulfilmentAction(open val itemId: String) {
    data class Cancel(override val itemId: String) : PartialFulfilmentAction(itemId)

    data class CancelAndUpdate(
        override val itemId: String,
        val updateRequest: UpdateProductRequestItem,
    ) : PartialFulfilmentAction(itemId)

    data class ModifyQuantity(override val itemId: String, val modifiedQuantity: Int) :
        PartialFulfilmentAction(itemId)
}
