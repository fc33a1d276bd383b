package com.ixdabex.business.orderdata.kmp.util

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.analytics.OrderIdBranchAnalytics
import com.ixdabex.business.orderdata.kmp.analytics.InStoreOrderSyncAnalytics
import com.ixdabex.business.tstoresync.kmp.model.TStoreChangeItem
import com.ixdabex.business.tstoresync.kmp.model.instore.InStoreOrderTStoreEntity
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity
import com.ixdabex.business.vault.kmp.model.instore.InStoreOrderState

/**
 * Converts the [TStoreChangeItem] to [InStoreOrderEntity]; reports insufficient order data and
 * returns null when no in-store order with a known state is present.
 */
fun TStoreChangeItem.toInStoreOrderEntity(
    inStoreOrderSyncAnalytics: InStoreOrderSyncAnalytics,
    fcId: String,
    beId: String,
): InStoreOrderEntity? {
    // Only the first in-store order entity in view counts; entities of other types are skipped.
    val entity = view.firstNotNullOfOrNull { it as? InStoreOrderTStoreEntity }
    // The state must equal an InStoreOrderState's toString exactly; unknown or differently cased
    // states fall through to the report below.
    if (entity != null && InStoreOrderState.entries.any { it.toString() == entity.state }) {
        return InStoreOrderEntity(
            id = entity.orderId,
            createdAt = entity.createdAt,
            fulfilmentCentreId = fcId,
            businessEntityId = beId,
            amount = entity.totalAmount,
            mobileNumber = entity.phoneNumber,
        )
    }
    // With no entity, the event carries an empty order id.
    val orderId = entity?.orderId.orEmpty()
    val payload = AnalyticsEventFactory.create(OrderIdBranchAnalytics(orderId, 1))
    inStoreOrderSyncAnalytics.analyticsManager.track(
        PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
        PincodeBusinessAnalyticsEvent.IN_STORE_INSUFFICIENT_ORDER_DATA,
        payload,
    )
    // Reached for a missing entity or an unknown state, always after the event is sent.
    return null
}
