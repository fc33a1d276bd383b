/*
 * Serializable update result in which missing fields decode to a null transactionId and an empty
 * itemUpdateDetails list.
 */
package com.ixdabex.business.framework.base.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateResponse(
    val transactionId: String? = null,
    val itemUpdateDetails: List<ItemUpdateDetail> = emptyList()
) {
    companion object
}
