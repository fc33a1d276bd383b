/*
 * Serializable base for failed action responses. All fields default to null and success defaults
 * to false. Only code is open to override, and toString prints nothing but code.
 */
package com.ixdabex.business.orderdata.kmp.model.action

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseActionFailureResponse : BaseActionResponseData() {
    open val code: String? = null
    val errorCode: String? = null
    val success: Boolean = false
    val externalErrorResponse: ExternalErrorResponse? = null
    val retryData: RetryData? = null

    override fun toString(): String = "BaseActionFailureResponse(code=$code)"
}
