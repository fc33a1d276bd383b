/*
 * Serializable wrapper whose required response field holds the success payload with its URL list.
 */
package com.ixdabex.business.orderdata.kmp.model.details

import kotlinx.serialization.Serializable

@Serializable
data class SecureUrlDownloadInitResponse(val response: SecureUrlDownloadInitSuccessResponse) {

    companion object
}
