package com.ixdabex.business.order.cmp.disputes.model.enums

/**
 * How the seller answers a dispute; passed by name in the no-resolution route.
 */
enum class DisputeNoResolutionType {
    AGREE_PARTIALLY,
    DISAGREE,
    DISPUTE,
    NO_RESOLUTION
}
