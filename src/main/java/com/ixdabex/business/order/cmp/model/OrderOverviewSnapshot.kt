/*
 * Holds six order counts, one per named stage, each defaulting to zero.
 */
package com.ixdabex.business.order.cmp.model

data class OrderOverviewSnapshot(
    val live: Int = 0,
    val new: Int = 0,
    val accepted: Int = 0,
    val packing: Int = 0,
    val rtd: Int = 0,
    val ofd: Int = 0,
)
