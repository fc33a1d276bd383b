/*
 * Chosen option, custom reason text and evidence images, all non-null.
 */
package com.ixdabex.business.order.cmp.disputes.model.display

import androidx.compose.runtime.Stable

@Stable
data class DisputeResolutionDisplayData(
    val chosenOption: String,
    val customReason: String,
    val evidenceImages: List<String>
)
