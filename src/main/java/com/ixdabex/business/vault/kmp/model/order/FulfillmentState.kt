package com.ixdabex.business.vault.kmp.model.order

import kotlinx.serialization.Serializable

/**
 * Fulfilment states as the server and the orders table spell them.
 */
@Serializable
enum class FulfillmentState {
    SERVICEABLE,
    PENDING,
    PACKING,
    PACKED,
    SEARCHING_FOR_AGENT,
    AGENT_ASSIGNED,
    ARRIVED,
    SHIPPED,
    ORDER_PICKED_UP,
    IN_TRANSIT,
    AT_DESTINATION_HUB,
    OUT_FOR_DELIVERY,
    ARRIVED_CUSTOMER_DOORSTEP,
    DELIVERED,
    DELIVERY_FAILED,
    CLIENT_CONSUMER_CANCELLED;

    companion object {
        /** The state whose name is [value], or null. */
        fun fromString(value: String?): FulfillmentState? = entries.firstOrNull { it.name == value }
    }
}
