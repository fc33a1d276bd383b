package com.ixdabex.business.orderdata.kmp.type

/**
 * The app's order state, resolved from the server's order and fulfilment states
 * (OrderStateMapper). Declaration order matters: it is compared by ordinal. networkState is the
 * state string the server uses for it; label is its readable name.
 */
enum class OrderState(val networkState: String, val label: String) {
    CREATED("SERVICE_PROVIDER_CONFIRMED", "New"),
    ACCEPTED("SERVICE_PROVIDER_ACCEPTED", "Accepted"),
    PACKING("PACKING", "Packing"),
    READY_TO_SHIP("PACKED", "Ready to ship"),
    SHIPPING("SHIPPED", "Shipping"),
    RETURN_TO_ORIGIN("RTO_INITIATED", "Return to origin"),
    DELIVERED("DELIVERED", "Delivered"),
    DECLINED("SERVICE_PROVIDER_CANCELLED", "Declined"),
    CANCELLED("CONSUMER_CANCELLED", "Cancelled");

    companion object {
        /** The state whose name is [value], or null. */
        fun fromString(value: String?): OrderState? = entries.firstOrNull { it.name == value }

        /** The stored app state (a state name); a missing one reads as CREATED. */
        fun fromAppState(appState: String?): OrderState = fromString(appState) ?: CREATED
    }
}
