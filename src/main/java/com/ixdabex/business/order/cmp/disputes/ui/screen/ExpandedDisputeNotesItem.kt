package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeList

/**
 * Shows actionRaisedDetails. A null reason becomes an empty string and null images become an empty
 * list. The sub-reason is passed unchanged.
 */
internal class ExpandedDisputeNotesItem(
    private val details: DisputeDetailsDisplayData,
    private val onImageClick: (index: Int, images: List<String>) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val actionDetails = details.actionRaisedDetails
        DisputeList(
            null,
            actionDetails?.reason ?: "",
            actionDetails?.subReason,
            actionDetails?.images ?: emptyList(),
            onImageClick
        )
    }
}
