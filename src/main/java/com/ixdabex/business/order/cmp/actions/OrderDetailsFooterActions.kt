/*
 * Carries footer callbacks: one generic handler receives an OrderAction and the others take no
 * argument. None has a default, so callers must pass all of them.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.orderdata.kmp.type.OrderAction

data class OrderActions(
    val onOrderActionClick: (OrderAction) -> Unit,
    val onRejectOrderClick: () -> Unit,
    val onOrderPackedClick: () -> Unit,
    val onUnableToDeliverClick: () -> Unit,
    val onDeliveryPhotoSubmission: () -> Unit,
    val onAcceptOrderClick: () -> Unit,
    val onTncClick: () -> Unit
)
