/*
 * Holds mutable analytics figures, with rates as Double and times as Long.
 */
package com.ixdabex.business.home.cmp.model

/**
 * Every property is a var defaulting to zero, so an instance can start empty and be filled in
 * later.
 */
data class AnalyticsSectionData(
    var rating: Double = 0.0,
    var partialCancellations: Double = 0.0,
    var sellerCancellations: Double = 0.0,
    var complaintPercentage: Double = 0.0,
    var acceptanceTime: Long = 0L,
    var deliveryTime: Long = 0L,
    var packedTime: Long = 0L
)
