/*
 * Serializable reply envelope: success defaults to true and errorCode and statusCode to 0 when
 * missing, but response must be present.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BusinessEntityIdResponse(
    val success: Boolean? = true,
    val errorCode: Int? = 0,
    val statusCode: Int? = 0,
    val response: BusinessEntityIdTrueResponse
)
