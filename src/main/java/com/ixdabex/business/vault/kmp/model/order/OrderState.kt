package com.ixdabex.business.vault.kmp.model.order

import kotlinx.serialization.Serializable

/**
 * Order states as the server and the orders table spell them.
 */
@Serializable
enum class OrderState {
    SERVICE_PROVIDER_CONFIRMED,
    SERVICE_PROVIDER_ACCEPTED,
    IN_PROGRESS,
    COMPLETED,
    CANCELLED,
    SERVICE_PROVIDER_CANCELLED,
    CONSUMER_CANCELLED,
    ORDER_STALLED
}
