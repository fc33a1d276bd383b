package com.ixdabex.business.order.cmp.model.ui.orderdetails

import com.ixdabex.business.designsystem.atom.radioselection.RadioItem

/** Reasons for declining a whole incoming order. */
enum class IncomingOrderDeclineReason(override var uiText: String = "") : RadioItem {
    BUYER_ITEMS_UPDATE,
}
