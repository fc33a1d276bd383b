/*
 * Uploads an order's fulfilment images to the doc store, then tags the resulting public URLs onto
 * the order through the action handler, retrying failed tags with growing waits. uploadImages
 * stores the URLs of a batch with at least one success in pendingUploads and calls
 * tagImagesOnOsmos, which reads that entry and removes it once tagging ends. Both maps live in the
 * companion, so every instance shares them, and all work runs on the task manager's default scope.
 */
package com.ixdabex.business.order.cmp.repository

import androidx.compose.ui.util.b
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.camera.cmp.models.ImageState
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.fileupload.enum_.UploadInitType
import com.ixdabex.business.fileupload.model.FileUploadData
import com.ixdabex.business.fileupload.model.FileUploadState
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.model.ImageUploadData
import com.ixdabex.business.orderdata.kmp.contract.handler.OrderActionHandler
import com.ixdabex.business.orderdata.kmp.model.action.imagetag.ImageTagToStateActionData
import com.ixdabex.business.orderdata.kmp.model.network.request.FulfilmentUpdateImage
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.model.order.FulfillmentState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageUploadOldRepository(
    private val uploader: Uploader,
    private val orderActionHandler: OrderActionHandler,
    private val taskManager: TaskManager,
    private val analytics: OrderAnalyticsTracker,
) {

    companion object {
        /**
         * Keyed as orderId_STATE, so there is one batch per fulfilment state of an order, and a
         * newer batch for the same key replaces the older one.
         */
        private val pendingUploads = HashMap<String, ImageUploadData>()
        private val pendingFulfilmentIds = HashMap<String, String>()
    }

    /**
     * Kept per instance rather than per key, so tag failures of different orders add to the same
     * count.
     */
    private var retryCount = 0

    fun tagImagesOnOsmos(
        orderId: String,
        fulfilmentId: String,
        fulfilmentState: FulfillmentState,
    ) {
        val uniqueId = "${orderId}_${fulfilmentState.name}"
        // With no stored URLs there is nothing to tag, so the fulfilment id is recorded under the
        // key and no coroutine starts.
        val uploadData = pendingUploads[uniqueId] ?: run {
            pendingFulfilmentIds[uniqueId] = fulfilmentId
            return
        }

        taskManager.defaultScope().launch {
            val response = orderActionHandler.handleAction(
                OrderAction.UPLOAD,
                ImageTagToStateActionData(
                    id = orderId,
                    fulfilmentId = fulfilmentId,
                    fulfilmentState = fulfilmentState,
                    images = uploadData.images.map { FulfilmentUpdateImage(it) }
                )
            ).getOrNull()
            when {
                // Starting from zero, six failures retry after waits of 1 s, 2 s and so on up to 6
                // s, 21 s in all; on the seventh failure retryCount is 6 and control falls to the
                // else branch.
                response == null && retryCount <= 5 -> {
                    analytics.trackImageTagFailed(orderId, fulfilmentState.name)
                    retryCount++
                    val waitTime = retryCount * 1000L
                    delay(waitTime)
                    // Each retry launches a fresh coroutine and reads pendingUploads again, so it
                    // only tags while the entry still exists.
                    tagImagesOnOsmos(orderId, fulfilmentId, fulfilmentState)
                }

                response != null -> {
                    analytics.trackImageTagSuccess(orderId, fulfilmentState.name, "OLD")
                    retryCount = 0
                    pendingUploads.remove(uniqueId)
                }

                else -> {
                    // Once the retries are spent, the entry is dropped and the counter is reset,
                    // so these images stay untagged.
                    analytics.trackImageTagFailed(orderId, fulfilmentState.name)
                    retryCount = 0
                    pendingUploads.remove(uniqueId)
                }
            }
        }
    }

    fun uploadImages(
        orderId: String,
        fulfilmentId: String,
        fulfilmentState: FulfillmentState,
        images: List<ImageDetails>,
    ) {
        val uniqueId = "${orderId}_${fulfilmentState.name}"
        // Images already in state UPLOADED are skipped, and an empty list is still handed to the
        // uploader.
        val fileUploadList =
            images.filter { it.imageState != ImageState.UPLOADED }
                .map { FileUploadData(platformFile = it.platformFile, filePreviewPath = it.filePath, fileId = it.id) }
        taskManager.defaultScope().launch {
            uploader.uploadToDocStore(
                uploadInitType = UploadInitType.OSMOS,
                fileUploadData = fileUploadList,
                refType = orderId,
                onUpdate = { fileList ->
                    if (b.a(fileList)) {
                        // Counts files in state UPLOADED; the count is never negative, so the two
                        // branches below cover every case.
                        val totalSuccessCount =
                            fileList.count { it.fileState == FileUploadState.UPLOADED }
                        when {
                            totalSuccessCount == 0 -> {
                                analytics.trackAllImageUploadFailed(
                                    orderId,
                                    fulfilmentState.name
                                )
                                pendingUploads.remove(uniqueId)
                            }

                            totalSuccessCount > 0 -> {
                                // For example, 5 files with 3 uploaded report 3 successes and 2
                                // failures.
                                analytics.trackImageUploadSuccess(
                                    orderId,
                                    fulfilmentState.name,
                                    totalSuccessCount,
                                    fileList.size - totalSuccessCount,
                                    "OLD"
                                )
                                // URLs are taken from any file with a non-null public CDN URL, not
                                // only from the files counted as uploaded.
                                val urlList =
                                    fileList.filter { it.publicCDNUrl != null }
                                        .map { it.publicCDNUrl!! }
                                // This is stored before tagging because tagImagesOnOsmos returns
                                // early when the key has no entry.
                                pendingUploads[uniqueId] = ImageUploadData(images = urlList)
                                tagImagesOnOsmos(orderId, fulfilmentId, fulfilmentState)
                            }
                        }
                    }
                }
            )
        }
    }
}
