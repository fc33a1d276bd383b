/*
 * Decodes the record id sent back after creating an FC record.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import kotlinx.serialization.Serializable

@Serializable
data class CreateFCResponse(
    val recordId: String
)
