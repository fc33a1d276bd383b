package com.ixdabex.business.catalog.cmp.vm

import com.ixdabex.business.fileupload.model.FileUploadResponse

/**
 * Each callback hands the upload results to the manager, which updates them in a coroutine of its
 * default scope without awaiting it. Updates for successive lists may therefore overlap.
 */
class UploadStatusListener(val uploadManager: CatalogImageUploadManager): (List<FileUploadResponse>?) -> Unit {

    override fun invoke(images: List<FileUploadResponse>?) {
        uploadManager.updateImageUploadStatus(images)
    }
}
