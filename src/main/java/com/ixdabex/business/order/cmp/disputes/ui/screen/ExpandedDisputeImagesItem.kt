/*
 * Shows the seller's uploaded images as the last entry of the expanded left column, passing a
 * tapped image's index and image list to onImageClick.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeSellerUploadedImages

internal class ExpandedDisputeImagesItem(
    private val details: DisputeDetailsDisplayData,
    private val onImageClick: (index: Int, images: List<String>) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Large bottom padding leaves space at the end of the left column, which the compact
        // layout instead gets from its header entry's bottom padding.
        DisputeSellerUploadedImages(modifier = Modifier.padding(bottom = LocalSpacing.current.large), uploadedImages = details.sellerUploadedImages, onImageClick = onImageClick)
    }
}
