/*
 * Writes three counts over the given images, each into its own mutable state: in progress,
 * uploaded and failed.
 */
package com.ixdabex.business.catalog.cmp.ui.component

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import kotlinx.coroutines.CoroutineScope

// Recounts the upload states of the images when launched as an effect
internal class ImageCountsUpdater(
    private val productImages: List<ProductDetailsFormImageState>,
    private val uploadingCount: MutableState<Int>,
    private val uploadedCount: MutableState<Int>,
    private val failedCount: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // IDLE counts as in progress, so statuses [IDLE, UPLOADING, UPLOADED, FAILED] give counts
        // of 2, 1 and 1. Any status other than these four is counted in none of them.
        uploadingCount.value = productImages.count {
            it.uploadResultStatus == ImageUploadResultStatus.UPLOADING || it.uploadResultStatus == ImageUploadResultStatus.IDLE
        }
        uploadedCount.value = productImages.count { it.uploadResultStatus == ImageUploadResultStatus.UPLOADED }
        failedCount.value = productImages.count { it.uploadResultStatus == ImageUploadResultStatus.FAILED }
    }
}
