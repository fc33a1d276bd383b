/*
 * Models the stages of an item return. It goes from inactive, through choosing an item, to that
 * item's details with reasons and a loader flag. It ends at a confirmation.
 */
package com.ixdabex.business.order.cmp.model.ui.instore

import com.ixdabex.business.order.cmp.model.config.ReturnReason

sealed class InStoreReturnState {
    data object Inactive : InStoreReturnState()

    data class ItemSelection(
        val itemList: List<ReturnItemDisplayData>,
    ) : InStoreReturnState()

    data class ItemDetails(
        val itemDetails: ReturnItemDisplayData,
        val reasons: List<ReturnReason>,
        val showLoader: Boolean
    ) : InStoreReturnState()

    /**
     * The quantity is a Float, so fractional returns fit. The chosen reason is kept as plain text
     * next to its billing summary.
     */
    data class Confirm(
        val itemDetails: ReturnItemDisplayData,
        val returnQuantity: Float,
        val reason: String,
        val billingSummary: ReturnItemBillingDisplayData
    ) :
        InStoreReturnState()
}
