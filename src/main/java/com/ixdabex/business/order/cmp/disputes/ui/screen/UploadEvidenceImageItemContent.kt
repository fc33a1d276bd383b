/*
 * Draws one evidence image preview for a lazy-list index. Clicking it passes that image's id to
 * onRemove, and status checks do nothing.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeNoResolutionImagePreview

class UploadEvidenceImageItemContent(
    private val onRemove: (String) -> Unit,
    private val images: List<ImageDetails>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie inside images, because both the preview and the click handler read
        // images[index].
        DisputeNoResolutionImagePreview(
            onClick = { onRemove(images[index].id) },
            onStatusCheck = {},
            imageDetails = images[index],
            index = index,
        )
    }
}
