package com.ixdabex.business.home.cmp.model

/**
 * Every field is var, so equals and hashCode change when mutated.
 */
data class AnalyticsSectionData(
    var rating: Double,
    var partialCancellations: Double,
    var sellerCancellations: Double,
    var complaintPercentage: Double,
    var acceptanceTime: Long,
    var deliveryTime: Long,
    var packedTime: Long
)
