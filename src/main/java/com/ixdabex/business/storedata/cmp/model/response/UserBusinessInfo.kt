/*
 * Serializable user-to-business-and-org record; only businessName is optional, defaulting to null
 * when absent.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class UserBusinessInfo(
    val userId: String,
    val businessId: String,
    val orgId: String,
    val businessName: String? = null,
)
