/*
 * Holds the organisation, user and device ids as a kotlinx-serializable request body.
 */
package com.ixdabex.business.crm.contract.noha

import kotlinx.serialization.Serializable

@Serializable
data class NohaDeregisterRequest(
    val organisationId: String,
    val olympusUserId: String,
    val deviceId: String,
)
