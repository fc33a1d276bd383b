/*
 * Recomputes the uploading and failed counts for stock images, like the product-image update but
 * without an uploaded flag.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState

internal fun updateStockImageCounts(
    stockImages: List<ProductDetailsFormImageState>,
    uploadingStockImagesCount: MutableState<Int>,
    failedStockImagesCount: MutableState<Int>,
) {
    // IDLE counts as uploading, so any image not yet started keeps the submit button disabled. An
    // empty list sets both counts to 0.
    uploadingStockImagesCount.value = stockImages.count { stockImage ->
        stockImage.uploadResultStatus == ImageUploadResultStatus.UPLOADING ||
                stockImage.uploadResultStatus == ImageUploadResultStatus.IDLE
    }
    failedStockImagesCount.value = stockImages.count { stockImage ->
        stockImage.uploadResultStatus == ImageUploadResultStatus.FAILED
    }
}
