/*
 * Serializable payload nested in BusinessEntityIdResponse, holding one required businessId string.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BusinessEntityIdTrueResponse(
    val businessId: String
)
