/*
 * Carries one unit's creation and update timestamps and a list of nullable polymorphic detail
 * views, which defaults to empty when absent.
 */
package com.ixdabex.business.orderdata.kmp.model.network.response.details

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailResponse(
    val unitId: String,
    val createdAt: Long,
    val updatedAt: Long,
    val view: List<BaseOrderDetailView?> = emptyList(),
)
