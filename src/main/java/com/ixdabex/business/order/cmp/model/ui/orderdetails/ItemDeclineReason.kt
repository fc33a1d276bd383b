package com.ixdabex.business.order.cmp.model.ui.orderdetails

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

/** Reasons a seller gives for changing or declining an item; uiText is the label shown. */
enum class ItemDeclineReason(override var uiText: String = "") : RadioItem {
    ITEM_UNAVAILABLE,
    INCORRECT_PRICING,
    QUANTITY_EXCEED_AVAILABLE_LIMIT,
    ITEM_DAMAGED,
}
