/*
 * Decides whether the submit button is enabled from the view model flag and the pending upload
 * counts, and writes the result into enableSubmitButton.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.runtime.MutableState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource

internal fun updateSubmitButtonEnabled(
    productDetailsFormScreenSource: ProductDetailsFormScreenSource,
    isMobile: Boolean,
    enableButtonFromVM: Boolean,
    uploadingProductImagesCount: MutableState<Int>,
    uploadingStockImagesCount: MutableState<Int>,
    enableSubmitButton: MutableState<Boolean>,
    hasUploadedProductImage: MutableState<Boolean>,
) {
    // Both counts must be zero or less. For example, one product image still uploading and zero
    // stock images leaves the button disabled even when enableButtonFromVM is true.
    val isIdle = uploadingProductImagesCount.value <= 0 && uploadingStockImagesCount.value <= 0
    // On mobile, outside in-store creation, an uploaded product image is also required.
    enableSubmitButton.value =
        if (productDetailsFormScreenSource == ProductDetailsFormScreenSource.IN_STORE_PRODUCT_CREATION || !isMobile) {
            enableButtonFromVM && isIdle
        } else {
            enableButtonFromVM && hasUploadedProductImage.value && isIdle
        }
}
