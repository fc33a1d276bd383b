/*
 * Reason, sub-reason and image list of a raised dispute, each nullable.
 */
package com.ixdabex.business.order.cmp.disputes.model.display

data class DisputeRaisedDisplayData(
    val reason: String?,
    val subReason: String?,
    val images: List<String>?,
)
