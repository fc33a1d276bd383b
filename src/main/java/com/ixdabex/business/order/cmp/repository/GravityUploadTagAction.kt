/*
 * Runs after files finish uploading. It rebuilds the task's image list from the upload responses,
 * stores that list as JSON on the task row, sends an analytics event, and then asks the repository
 * whether tagging can start. The stored task is read only to recover each file's local path by
 * matching fileId.
 */
package com.ixdabex.business.order.cmp.repository

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.fileupload.model.FileUploadResponse
import com.ixdabex.business.vault.kmp.model.order.ImageData
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Writes the uploaded files' CDN urls into the task's images, keeping each image's local file
 * path, and then tries to tag the images.
 */
internal class GravityUploadTagAction(
    private val repository: ImageUploadRepository,
    private val taskId: String,
    private val files: List<FileUploadResponse>,
    private val orderId: String,
) {
    suspend fun run() {
        val task = repository.uploadTaskDao.getTaskById(taskId)
        // Builds one ImageData per upload response, not per stored image. A stored image with no
        // matching response is dropped, and a response with no stored match, or a missing task,
        // gets an empty filePath.
        val documentUrls = files.map { file ->
            ImageData(
                fileId = file.fileId,
                filePath = task?.images
                    ?.find { data -> data.fileId == file.fileId }?.filePath.orEmpty(),
                docstoreUrl = file.publicCDNUrl,
            )
        }
        repository.uploadTaskDao.updateImages(
            taskId,
            Json.encodeToString(documentUrls),
        )
        repository.analytics.analytics.track(
            event = PincodeBusinessAnalyticsEvent.ORDER_IMAGE_TAG_REQUEST_RECEIVED,
            category = PincodeBusinessAnalyticsCategory.ORDER,
            properties = AnalyticsEventFactory.create {
                put(StringAnalyticsConstants.orderId, orderId)
                put(StringAnalyticsConstants.source, "FILE_UPLOAD_START")
            },
        )
        // Tagging starts only if the stored images now have urls and the task's OSMOS update flag
        // is set; otherwise this call returns without changing anything.
        repository.tagImagesIfReady(taskId)
    }
}
