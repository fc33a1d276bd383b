/*
 * Compares the product's finalImage with its selectedImage by equality when invoked, then runs
 * onMatch if they are equal and onMismatch otherwise.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState

class CustomProductCheckAction(
    private val product: ProductDetailsFormImageState,
    private val onMatch: () -> Unit,
    private val onMismatch: () -> Unit
) {
    operator fun invoke() {
        if (product.finalImage == product.selectedImage) {
            onMatch()
        } else {
            onMismatch()
        }
    }
}
