package com.ixdabex.business.storeonboarding.cmp.model.internal.render.serviceability

/**
 * How a store's orders reach the buyer. The names are the serviceType values of the serviceability
 * config and are sent as the store's fulfilment type.
 */
enum class OrderServiceManagedType {
    BUYER_DELIVERY,
    BUYER_PICKUP,
}
