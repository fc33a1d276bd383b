/*
 * Serializable account number and IFSC pair, where each field defaults to null when missing.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SettlementAccount(
    val accountNo: String? = null,
    val ifsc: String? = null,
)
