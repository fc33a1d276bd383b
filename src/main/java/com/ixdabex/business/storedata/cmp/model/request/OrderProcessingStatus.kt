package com.ixdabex.business.storedata.cmp.model.request

/**
 * The order acceptance status a store can be set to. Sent by name.
 */
enum class OrderProcessingStatus {
    DISABLED,
}
