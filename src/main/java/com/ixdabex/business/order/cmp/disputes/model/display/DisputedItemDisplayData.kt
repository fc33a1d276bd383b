/*
 * Carries one disputed item's details for display, mostly preformatted strings, plus item
 * quantities, image references and its DisputeState.
 */
package com.ixdabex.business.order.cmp.disputes.model.display

import androidx.compose.runtime.Stable
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState

@Stable
data class DisputedItemDisplayData(
    val name: String,
    val weight: String,
    val price: String,
    val totalQuantity: Int,
    val disputedQuantity: Int,
    val issueTitle: String,
    val issueType: String,
    val issueDescription: String,
    val listOfImages: List<String>,
    val issueState: DisputeState,
    val itemId: String,
    val issueTag: String,
    val issueId: String,
    val createdAt: String,
)
