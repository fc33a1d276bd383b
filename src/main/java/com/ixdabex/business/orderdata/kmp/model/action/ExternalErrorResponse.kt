/*
 * Serializable pair of an error code and a message; both are optional and default to null.
 */
package com.ixdabex.business.orderdata.kmp.model.action

import kotlinx.serialization.Serializable

@Serializable
data class ExternalErrorResponse(
    val errorCode: String? = null,
    val message: String? = null
)
