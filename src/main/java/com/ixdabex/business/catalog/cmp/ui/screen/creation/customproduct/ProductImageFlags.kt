/*
 * Recomputes three product-image state values from the current image list on each call,
 * overwriting whatever they held before.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState

internal fun updateProductImageFlags(
    productImages: List<ProductDetailsFormImageState>,
    hasUploadedProductImage: MutableState<Boolean>,
    uploadingProductImagesCount: MutableState<Int>,
    failedProductImagesCount: MutableState<Int>,
) {
    hasUploadedProductImage.value = productImages.any { productImage ->
        productImage.uploadResultStatus == ImageUploadResultStatus.UPLOADED
    }

    // IDLE images count as still uploading. For example, two IDLE, one UPLOADING and one FAILED
    // image give 3 here and 1 failed. An empty list gives 0, 0 and false.
    uploadingProductImagesCount.value = productImages.count { productImage ->
        productImage.uploadResultStatus == ImageUploadResultStatus.UPLOADING ||
                productImage.uploadResultStatus == ImageUploadResultStatus.IDLE
    }
    failedProductImagesCount.value = productImages.count { productImage ->
        productImage.uploadResultStatus == ImageUploadResultStatus.FAILED
    }
}
