package com.ixdabex.business.storeonboarding.cmp.model.internal.type

/**
 * The steps of store creation, in order; the ordinal is what the data store keeps as the last
 * completed step.
 */
enum class DataCollectionStep {
    BASIC_DETAILS,
    ADDRESS,
    TIMINGS,
    SERVICEABILITY,
    SETTLEMENT,
}
