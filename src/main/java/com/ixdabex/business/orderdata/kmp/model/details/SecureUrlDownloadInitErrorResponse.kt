/*
 * Serializable error body whose code may arrive as null.
 */
package com.ixdabex.business.orderdata.kmp.model.details

import kotlinx.serialization.Serializable

@Serializable
data class SecureUrlDownloadInitErrorResponse(val code: String?) {

    companion object
}
