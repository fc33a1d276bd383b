/*
 * Serializable success payload holding the list of document items; the list itself can't be null.
 */
package com.ixdabex.business.orderdata.kmp.model.details

import kotlinx.serialization.Serializable

@Serializable
data class SecureUrlDownloadInitSuccessResponse(
    val publicUrlList: List<SecureUrlDownloadInitDocItem>
) {

    companion object
}
