/*
 * Keeps per-task rows in the upload task table as the shared record of progress. Status strings
 * move between UPLOADING, UPLOAD_FAILED, TAGGING and TAGGING_FAILED, images gain docstore urls,
 * and a flag records the OSMOS update. Uploads start on the task manager's default scope, with a
 * completion callback keyed by the task id. Tagging is tried only when the stored row has at least
 * one url and that flag set. A job map kept in the companion and guarded by a mutex lets a new
 * upload for a task id cancel a retry still running for it.
 */
package com.ixdabex.business.order.cmp.repository

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.camera.cmp.contract.CameraContract
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.fileupload.ImageLoader
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.fileupload.enum_.UploadInitType
import com.ixdabex.business.fileupload.model.FileUploadData
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.model.enum_.UploadingImageState
import com.ixdabex.business.order.cmp.model.ui.AllUploadingImages
import com.ixdabex.business.order.cmp.model.ui.UploadingImage
import com.ixdabex.business.order.cmp.util.ListConverter
import com.ixdabex.business.orderdata.kmp.contract.handler.OrderActionHandler
import com.ixdabex.business.orderdata.kmp.model.action.imagetag.ImageTagToStateActionData
import com.ixdabex.business.orderdata.kmp.model.network.request.FulfilmentUpdateImage
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDao
import com.ixdabex.business.vault.kmp.entity.OrderImageUploadTaskEntity
import com.ixdabex.business.vault.kmp.model.order.FulfillmentState
import com.ixdabex.business.vault.kmp.model.order.ImageData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stores image upload tasks and drives each one through upload and tagging.
 *
 * [queueImageUploads] inserts an UPLOADING task row and starts the upload. Once images are uploaded
 * and the OSMOS update is done, [tagImagesOnOsmos] tags them: on success the task is deleted,
 * otherwise it is marked `TAGGING_FAILED` and tagging is retried after a delay that grows with
 * the task's tag attempt count. [cancelUploads] and [getUploadResult] retry tasks left in
 * `UPLOAD_FAILED` or `TAGGING_FAILED`.
 */
class ImageUploadRepository(
    private val uploader: Uploader,
    private val actionHandler: OrderActionHandler,
    internal val taskManager: TaskManager,
    internal val analytics: OrderAnalyticsTracker,
    internal val uploadTaskDao: OrderImageUploadTaskDao,
    private val fulfilmentCentreStore: CurrentFulfilmentCentreDataStore,
    private val imageListMapper: ListConverter,
    private val cameraFileRemover: CameraContract,
    private val logger: Logger,
    private val fileUploadHelper: ImageLoader,
) : ImageUploadRepositoryContract {

    /**
     * Returns at once, because the lookup and the retries run on the default scope, one task after
     * another.
     */
    override fun cancelUploads() {
        taskManager.launchDefault {
            try {
                analytics.analytics.track(
                    event = PincodeBusinessAnalyticsEvent.ORDER_IMAGE_RETRY_FAILED_TASKS_REQUEST_RECEIVED,
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    properties = AnalyticsEventFactory.create { },
                )
                // With no current fulfilment centre, the coroutine ends quietly and sends no
                // failure event.
                val fulfilmentCentreId =
                    fulfilmentCentreStore.getCurrentFulfilmentCentreDetailsSafely()?.id
                        ?: return@launchDefault

                // Two separate queries are joined, so UPLOAD_FAILED tasks are processed before
                // TAGGING_FAILED ones; tasks from other centres are dropped.
                val pending = (uploadTaskDao.getTasksByState("UPLOAD_FAILED") + uploadTaskDao.getTasksByState("TAGGING_FAILED"))
                    .filter { it.fcId == fulfilmentCentreId }
                processPendingTasks(pending)
            } catch (e: Exception) {
                // Any exception ends the whole batch. Its message, or toString when the message is
                // null, goes into the failure event.
                val message = e.message ?: e.toString()
                analytics.analytics.track(
                    event = PincodeBusinessAnalyticsEvent.ORDER_IMAGE_RETRY_FAILED_TASKS_REQUEST_FAILED,
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    properties = AnalyticsEventFactory.create { put(StringAnalyticsConstants.errorMessage, message) },
                )
            }
        }
    }

    /**
     * Suspends until every task for the order has been retried, tagging delays included, and then
     * returns an empty success. A null DAO result gives Error(null), while an empty list still
     * gives success.
     */
    override suspend fun getUploadResult(orderId: String): ApiResult<String, Nothing> {
        val pendingImageUploads = uploadTaskDao.getTasksByOrderId(orderId)
            ?: return ApiResult.Error(null)
        processPendingTasks(pendingImageUploads)
        return ApiResult.Success("")
    }

    /**
     * Each retry runs as its own job, is registered in activeUploadJobs while it runs, and is
     * joined before the next task starts, so one task in its tagging retry loop holds up the rest.
     * Tasks in any other status are skipped.
     */
    private suspend fun processPendingTasks(pendingImageUploads: List<OrderImageUploadTaskEntity>) {
        pendingImageUploads.forEach { task ->
            val taskId = task.id
            val orderId = task.orderId
            if (task.status == "UPLOAD_FAILED") {
                analytics.analytics.track(
                    event = PincodeBusinessAnalyticsEvent.ORDER_IMAGE_UPLOAD_SILENT_RETRY_ATTEMPT,
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    properties = AnalyticsEventFactory.create { put(StringAnalyticsConstants.orderId, orderId) },
                )
                // Running the retry as a separate job, rather than calling it directly, lets
                // queueImageUploads cancel it through activeUploadJobs.
                val uploadJob = taskManager.defaultScope().launch {
                    retryImageUploading(task.id, this@ImageUploadRepository)
                }
                activeUploadJobsLock.withLock { activeUploadJobs[taskId] = uploadJob }
                uploadJob.join()
                // join also returns for a cancelled job, so the entry is removed either way.
                activeUploadJobsLock.withLock { activeUploadJobs.remove(task.id) }
            } else if (task.status == "TAGGING_FAILED") {
                analytics.analytics.track(
                    event = PincodeBusinessAnalyticsEvent.ORDER_IMAGE_TAG_SILENT_RETRY_ATTEMPT,
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    properties = AnalyticsEventFactory.create { put(StringAnalyticsConstants.orderId, orderId) },
                )
                val tagJob = taskManager.defaultScope().launch {
                    // For PACKED tasks, deleteByOrderId is called with the task id before tagging.
                    // tagImagesIfReady then rereads the task and does nothing if no row is found.
                    if (task.fulfilmentState == "PACKED") {
                        uploadTaskDao.deleteByOrderId(task.id)
                    }
                    tagImagesIfReady(task.id)
                }
                activeUploadJobsLock.withLock { activeUploadJobs[taskId] = tagJob }
                tagJob.join()
                activeUploadJobsLock.withLock { activeUploadJobs.remove(task.id) }
            }
        }
    }

    /**
     * Looks the task up on the default scope. If it exists, the local files of its uploaded images
     * are removed and markUploaded is called for it; an unknown id does nothing.
     */
    override fun removeUploads(taskId: String) {
        taskManager.launchDefault {
            val task = uploadTaskDao.getTaskById(taskId)
            task?.let {
                onUploadTaskDelete(task)
            }
        }
    }

    /**
     * Receives the upload outcome for a task id. Only the successful branch goes on to analytics
     * and tagging.
     */
    override suspend fun checkUploadStatus(
        fileUploadTaskId: String,
        isUploadSuccessFul: Boolean,
    ) {
        // An unsuccessful result only calls markUploaded for the task and returns.
        if (!isUploadSuccessFul) {
            uploadTaskDao.markUploaded(fileUploadTaskId)
            return
        }

        // OSMS update done successfully
        uploadTaskDao.deleteByOrderId(fileUploadTaskId)

        val task = uploadTaskDao.getTaskById(fileUploadTaskId)
        // The task is reread after deleteByOrderId. If no row is left, the order id is the task
        // id's text up to the first underscore, matching buildTaskId, so "A1_F2_PACKED" gives
        // "A1".
        val orderId = task?.orderId ?: fileUploadTaskId.substringBefore("_")

        analytics.analytics.track(
            event = PincodeBusinessAnalyticsEvent.ORDER_IMAGE_TAG_REQUEST_RECEIVED,
            category = PincodeBusinessAnalyticsCategory.ORDER,
            properties = AnalyticsEventFactory.create {
                put(StringAnalyticsConstants.orderId, orderId)
                put(StringAnalyticsConstants.source, "OSMOS_UPDATE_DONE")
            },
        )
        // tagImagesIfReady returns at once when the row is gone, so this event can be sent with no
        // tagging after it.
        tagImagesIfReady(fileUploadTaskId)
    }

    /**
     * Takes the file paths of images that already have a docstore url; images without one keep
     * their local files.
     */
    private fun onUploadTaskDelete(task: OrderImageUploadTaskEntity) {
        val toDeleteImagePaths =
            task.images.filter { it.docstoreUrl != null }.map { it.filePath }
        // markUploaded runs in its own coroutine, so the file removal below does not wait for it.
        taskManager.launchDefault {
            uploadTaskDao.markUploaded(task.id)
        }
        cameraFileRemover.removeStaleImages(ArrayList(toDeleteImagePaths))
    }

    /**
     * Returns immediately. The work runs on the default scope and stops before creating a task if
     * there is no current fulfilment centre.
     */
    override fun queueImageUploads(
        images: List<ImageDetails>,
        orderId: String,
        fulfilmentId: String,
        fulfilmentState: FulfillmentState,
        taskId: String,
    ) {
        taskManager.defaultScope().launch {
            val fulfilmentCentreId = fulfilmentCentreStore.getCurrentFulfilmentCentreDetailsSafely()?.id ?: return@launch
            // A retry job still registered under the same task id is cancelled and removed before
            // the row is rewritten. Only processPendingTasks adds entries to this map.
            activeUploadJobsLock.withLock {
                if (activeUploadJobs.containsKey(taskId)) {
                    activeUploadJobs[taskId]?.cancel()
                    activeUploadJobs.remove(taskId)
                }
            }

            // New images carry only a local path and id, with no docstore url, so tagImagesIfReady
            // finds nothing to tag until urls are written into the row.
            val imageData = images.map {
                ImageData(it.filePath, fileId = it.id)
            }
            // The row starts with a tag attempt count of 0 and the OSMOS flag off, which leaves
            // the full seven tag attempts for later.
            val uploadTaskEntity = OrderImageUploadTaskEntity(
                id = taskId,
                orderId = orderId,
                fulfilmentState = fulfilmentState.name,
                images = imageData,
                fcId = fulfilmentCentreId,
                fulfilmentId = fulfilmentId,
                isOsmosUpdateDone = false,
                tagTryAttemptCount = 0,
                status = "UPLOADING",
            )
            uploadTaskDao.insertTask(uploadTaskEntity)

            analytics.analytics.track(
                event = PincodeBusinessAnalyticsEvent.ORDER_IMAGE_UPLOAD_TASK_CREATED,
                category = PincodeBusinessAnalyticsCategory.ORDER,
                properties = AnalyticsEventFactory.create { put(StringAnalyticsConstants.orderId, orderId) },
            )

            val toUploadPlatformFiles = images.map {
                FileUploadData(
                    platformFile = it.platformFile,
                    filePreviewPath = it.filePath,
                    fileId = it.id,
                )
            }
            // The completion callback gets the task id as its key, which ties upload results back
            // to this row.
            this@ImageUploadRepository.uploader.uploadToDocStore(
                uploadInitType = UploadInitType.OSMOS,
                fileUploadData = ArrayList(toUploadPlatformFiles),
                refType = orderId,
                onUpdate = ImageUploadCompletionCallback(
                    repository = this@ImageUploadRepository,
                    orderId = orderId,
                    fulfillmentState = fulfilmentState,
                    uploadKey = taskId,
                ),
            )
        }
    }

    /**
     * Each emission of the order's task rows is flattened into one list of images; a null emission
     * gives an empty list.
     */
    override fun getPendingImageUploads(orderId: String): Flow<AllUploadingImages> {
        val selectedImages = uploadTaskDao.observeTasksByOrderId(orderId)
        return selectedImages.map {
            val images = mutableListOf<UploadingImage>()
            // Each image takes its task's state: FAILED for either failed status, and UPLOADING
            // for anything else, TAGGING included.
            it?.forEach { entity ->
                val state =
                    if (listOf("UPLOAD_FAILED", "TAGGING_FAILED").contains(entity.status)) {
                        UploadingImageState.FAILED
                    } else {
                        UploadingImageState.UPLOADING
                    }

                // loadBitmap runs for every image on every emission, inside the flow's map.
                entity.images.forEach { image ->
                    images.add(
                        UploadingImage(
                            url = image.docstoreUrl,
                            imageBitmap = fileUploadHelper.loadBitmap(image.filePath),
                            status = state,
                        ),
                    )
                }
            }
            AllUploadingImages(images = images)
        }
    }

    /**
     * Passes the ids of all tasks found in UPLOADING or TAGGING to markUploadFailed in one call,
     * on the default scope.
     */
    override fun clearUploads() {
        taskManager.launchDefault {
            uploadTaskDao.markUploadFailed((uploadTaskDao.getTasksByState("UPLOADING") + uploadTaskDao.getTasksByState("TAGGING")).map { it.id })
        }
    }

    /**
     * Marks the task as TAGGING and tags its images on OSMOS once uploaded images exist and the
     * OSMOS update is done. Nothing is done once the task has reached 7 tag attempts.
     */
    internal suspend fun tagImagesIfReady(fileUploadTaskId: String) {
        val uploadTask =
            uploadTaskDao.getTaskById(fileUploadTaskId) ?: return

        // Caps tagging at seven attempts. The count starts at 0 and each failure adds one, so
        // after failures at counts 0 through 6 the count is 7 and the retry loop in
        // tagImagesOnOsmos stops here.
        if (uploadTask.tagTryAttemptCount == 7) return

        // Only images with a docstore url count. With three images of which two have urls, the
        // check passes and two are sent for tagging.
        val uploadedImages = uploadTask.images.filter { it.docstoreUrl != null }.map { image ->
            FulfilmentUpdateImage(url = image.docstoreUrl!!)
        }

        val isImageUploadDone = uploadedImages.isNotEmpty()
        val isOsmsUploadDone =
            uploadTask.isOsmosUpdateDone

        // If either part is missing, the call returns without changing status. checkUploadStatus
        // and GravityUploadTagAction both call this method.
        if (isImageUploadDone && isOsmsUploadDone) {
            // Only a task ready to tag becomes TAGGING, so a failed upload keeps its status.
            uploadTaskDao.updateTaskStatus(fileUploadTaskId, "TAGGING")
            tagImagesOnOsmos(
                taskId = fileUploadTaskId,
            )
        }
    }

    /**
     * Sends the uploaded urls through the order action handler. It then either clears the task, or
     * records a failure and retries through tagImagesIfReady, recursing in the same coroutine.
     */
    private suspend fun tagImagesOnOsmos(
        taskId: String,
    ) {
        // The row is read again, so the images and count used are the ones stored at this moment.
        val uploadTask =
            uploadTaskDao.getTaskById(taskId) ?: return
        val uploadedImages = uploadTask.images.filter { it.docstoreUrl != null }.map { image ->
            FulfilmentUpdateImage(url = image.docstoreUrl!!)
        }
        analytics.analytics.track(
            event = PincodeBusinessAnalyticsEvent.ORDER_IMAGE_TAG_ATTEMPT,
            category = PincodeBusinessAnalyticsCategory.ORDER,
            properties = AnalyticsEventFactory.create { put(StringAnalyticsConstants.orderId, uploadTask.orderId) },
        )

        // An unknown stored state string returns here and leaves the status as TAGGING.
        val fulfillmentState = FulfillmentState.fromString(uploadTask.fulfilmentState) ?: return
        val updateAction = actionHandler.handleAction(
            action = OrderAction.UPLOAD,
            data = ImageTagToStateActionData(
                id = uploadTask.orderId,
                fulfilmentId = uploadTask.fulfilmentId,
                fulfilmentState = fulfillmentState,
                images = uploadedImages,
            ),
        )
        // Any non-null value counts as success. The row is deleted first, and the snapshot read
        // above is then used to remove local files.
        if (updateAction.getOrNull() != null) {
            uploadTaskDao.deleteTask(taskId)
            onUploadTaskDelete(uploadTask)
            this.analytics.trackImageTagSuccess(
                orderId = uploadTask.orderId,
                status = fulfillmentState.name,
                url = "NEW",
            )
        } else {
            this.analytics.trackImageTagFailed(
                orderId = uploadTask.orderId,
                status = fulfillmentState.name,
            )
            // Mark the task as failed, count the attempt, and retry tagging after a delay that grows
            // with the attempt count.
            uploadTaskDao.getTaskById(taskId)?.let {
                // A copy of the freshly read row, with TAGGING_FAILED and the count raised by one,
                // is written back through insertTask.
                uploadTaskDao.insertTask(it.copy(status = "TAGGING_FAILED", tagTryAttemptCount = it.tagTryAttemptCount + 1))
            }
            // The wait uses the earlier snapshot's count plus one: the first failure waits 1000 ms
            // and the seventh 7000 ms, 28 seconds across all seven.
            delay((uploadTask.tagTryAttemptCount + 1) * 1000L)
            // This call returns only after tagging succeeds or the cap is reached.
            tagImagesIfReady(taskId)
        }
    }

    companion object {
        /**
         * Running upload and tagging jobs, keyed by task id.
         */
        private val activeUploadJobs = mutableMapOf<String, Job>()
        /**
         * Guards activeUploadJobs, which lives in the companion and so is shared by every
         * repository instance.
         */
        private val activeUploadJobsLock = Mutex()

        /**
         * Restarts a failed upload from the stored row. The images are converted by
         * imageListMapper, and only results that are FileUploadData are uploaded; the others are
         * dropped.
         */
        private suspend fun retryImageUploading(
            taskId: String,
            imageUploadRepository: ImageUploadRepository,
        ) {
            val pendingUploads = imageUploadRepository.uploadTaskDao.getTaskById(taskId)
                ?: return

            // For PACKED tasks, deleteByOrderId is called with the task id first; the row read
            // above is still used for the upload.
            if (pendingUploads.fulfilmentState == "PACKED") {
                imageUploadRepository.uploadTaskDao.deleteByOrderId(taskId)
            }

            val images =
                imageUploadRepository.imageListMapper
                    .convert(pendingUploads.images)
            // An unparseable state ends the retry here, after any PACKED deletion has already
            // happened.
            val fulfillmentState =
                FulfillmentState.fromString(pendingUploads.fulfilmentState) ?: return

            val fileUploadData = images.filterIsInstance<FileUploadData>()
            imageUploadRepository.uploader.uploadToDocStore(
                uploadInitType = UploadInitType.OSMOS,
                fileUploadData = fileUploadData,
                refType = pendingUploads.orderId,
                onUpdate = ImageUploadCompletionCallback(
                    repository = imageUploadRepository,
                    orderId = pendingUploads.orderId,
                    fulfillmentState = fulfillmentState,
                    uploadKey = taskId,
                ),
            )
        }

        /**
         * Joins the parts with underscores, so order A1, fulfilment F2 and state PACKED give
         * "A1_F2_PACKED"; checkUploadStatus relies on the order id coming before the first
         * underscore.
         */
        fun buildTaskId(
            orderId: String,
            fulfilmentId: String,
            fulfilmentState: FulfillmentState,
        ): String = "${orderId}_${fulfilmentId}_${fulfilmentState.name}"
    }
}
