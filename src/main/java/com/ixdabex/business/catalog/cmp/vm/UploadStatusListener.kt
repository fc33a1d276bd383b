package com.ixdabex.business.catalog.cmp.vm

import kotlinx.coroutines.launch

/**
 * Each callback launches a separate coroutine in the manager's default scope and does not await
 * it. Updates for successive lists may therefore overlap.
 */
class UploadStatusListener(val uploadManager: CatalogImageUploadManager): (List<CatalogImageUploadItem>) -> Unit {

    override fun invoke(images: List<CatalogImageUploadItem>) {
        uploadManager.taskManager.defaultScope().launch {
            updateImageUploadStatus(images, uploadManager)
        }

    }
}
