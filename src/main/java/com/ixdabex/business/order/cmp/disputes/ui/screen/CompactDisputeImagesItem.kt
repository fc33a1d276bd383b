/*
 * Shows the seller's uploaded images as one compact list entry, passing a tapped image's index and
 * the full image list to onImageClick.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeSellerUploadedImages

internal class CompactDisputeImagesItem(
    private val details: DisputeDetailsDisplayData,
    private val onImageClick: (index: Int, images: List<String>) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // No modifier is passed, unlike the expanded version, which adds large bottom padding.
        DisputeSellerUploadedImages(uploadedImages = details.sellerUploadedImages, onImageClick = onImageClick)
    }
}
