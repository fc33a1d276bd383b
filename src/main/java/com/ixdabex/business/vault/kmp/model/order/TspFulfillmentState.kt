package com.ixdabex.business.vault.kmp.model.order

import kotlinx.serialization.Serializable

/**
 * Fulfilment states reported by a third-party logistics partner.
 */
@Serializable
enum class TspFulfillmentState {
    ORDER_PICKED_UP,
    IN_TRANSIT,
    AT_DESTINATION_HUB,
    OUT_FOR_DELIVERY,
    ARRIVED_CUSTOMER_DOORSTEP,
    DELIVERED,
    RTO_INITIATED,
    CANCELLED
}
