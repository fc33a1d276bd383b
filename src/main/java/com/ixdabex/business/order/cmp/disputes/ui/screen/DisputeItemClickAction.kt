/*
 * Wraps one dispute item and a three-argument click callback into a no-argument action that passes
 * the item's order id, id and state.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import com.ixdabex.business.order.cmp.disputes.model.display.DisputeSummaryDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState

class DisputeItemClickAction(
    private val onClick: (String, String, DisputeState) -> Unit,
    private val item: DisputeSummaryDisplayData
) : () -> Unit {
    override fun invoke() {
        onClick(item.orderId, item.id, item.state)
    }
}
