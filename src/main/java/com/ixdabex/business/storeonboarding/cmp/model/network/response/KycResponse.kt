/*
 * Holds a business id with its settlement entity entries; a missing entries field decodes as an
 * empty list.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class KycResponse(
    val businessId: String,
    val settlementEntityInfo: List<SettlementEntityInfo> = emptyList(),
)
