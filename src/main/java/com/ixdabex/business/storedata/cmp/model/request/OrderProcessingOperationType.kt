package com.ixdabex.business.storedata.cmp.model.request

/**
 * The attribute operation of a store status update. Sent by name.
 */
enum class OrderProcessingOperationType {
    DELETE, CREATE_OR_UPDATE,
}
