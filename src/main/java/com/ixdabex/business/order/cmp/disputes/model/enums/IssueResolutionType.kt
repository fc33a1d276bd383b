package com.ixdabex.business.order.cmp.disputes.model.enums

/** Whether a resolved issue ended in a refund. */
enum class IssueResolutionType {
    REFUNDED,
    NO_REFUND
}
