package com.ixdabex.business.order.cmp.vm

/**
 * Tracks pending image uploads and reloads the order details once all uploads have finished.
 */
suspend fun BaseOrderDetailsScreenViewModel.checkUploadingImages() {
    // Suspends for as long as the upload flow keeps emitting.
    orderDetailsRepository.getPendingImageUploads(orderId).collect { updatedBottomActionState ->
        if (bottomActionState.value.images.isNotEmpty() &&
            updatedBottomActionState.images.isEmpty()
        ) {
            // Reloads only when the old state still had images and the new one has none, so the
            // old value must be read before it is overwritten.
            initOrderDetailsFetch()
        }
        bottomActionState.value = updatedBottomActionState
    }
}
