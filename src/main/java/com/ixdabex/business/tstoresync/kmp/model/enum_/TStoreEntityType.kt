package com.ixdabex.business.tstoresync.kmp.model.enum_

/**
 * Kinds of entity in a change's view; the name is the "type" discriminator of its class.
 */
enum class TStoreEntityType {
    SELLER_ORDER,
    SELLER_ORDER_DELIVERY,
    IN_STORE_CONSUMER_ORDER,
    PAY_BILL_SELLER_ORDER,
    SELLER_ISSUE_DETAILS,
    SELLER_ESCALATION_ISSUE_DETAILS,
    SELLER_ISSUE_RESOLUTION_DETAILS
}
