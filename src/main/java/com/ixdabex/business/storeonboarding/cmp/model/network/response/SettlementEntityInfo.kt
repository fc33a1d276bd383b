/*
 * Serializable record whose settlementId is required, while missing accounts decode as an empty
 * list.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SettlementEntityInfo(
    val settlementId: String,
    val accounts: List<SettlementAccount> = emptyList(),
)
