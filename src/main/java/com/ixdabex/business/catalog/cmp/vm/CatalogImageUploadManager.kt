/*
 * Manages a catalog form's product images from pick or capture through upload. Each picked or
 * captured photo is compressed on the task manager's default scope and appended to imagesState. It
 * then goes through ML Kit subject segmentation, whose foreground cutout, or the original on
 * failure, becomes the entry's finalImage through replaceImageFile. uploadSelectedImages and
 * retryFailedUploads send finalImage files to the uploader keyed by each entry's uuid string, and
 * updateImageUploadStatus folds the responses back in by that same key. NOT_SELECTED entries are
 * the ones segmented and later promoted to IDLE for upload; responses move them to UPLOADING,
 * UPLOADED or FAILED.
 */
package com.ixdabex.business.catalog.cmp.vm

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.net.toFile
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.subject.SubjectSegmentation
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CategoryClickAnalytics
import com.ixdabex.business.catalog.component.analytics.ImageCountAnalytics
import com.ixdabex.business.catalog.component.analytics.ImageCountDetailAnalytics
import com.ixdabex.business.catalog.component.analytics.ImageCountIdentifierAnalytics
import com.ixdabex.business.catalog.component.analytics.ImageCountAnalyticsInfo
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageRemovalSource
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageSelectionSource
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.util.ImageCompressorHolder
import com.ixdabex.business.catalog.cmp.util.PlatformFileConsumer
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.fileupload.ImageCompressor
import com.ixdabex.business.fileupload.PlatformImageCompressor
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.fileupload.enum_.UploadInitType
import com.ixdabex.business.fileupload.model.FileUploadData
import com.ixdabex.business.fileupload.model.FileUploadResponse
import com.ixdabex.business.fileupload.model.FileUploadState
import com.ixdabex.business.utility.taskmanager.TaskManager
import io.github.vinceglb.filekit.core.PlatformFile
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * type.name is sent as the identifier in every analytics event. contextHolder must hold an Android
 * Context by the time segmentation runs, or segmentSubjects throws IllegalStateException.
 */
class CatalogImageUploadManager(
    val type: CatalogImageUploadManagerType,
    val analytics: CatalogAnalytics,
    val taskManager: TaskManager,
    val imageCompressor: ImageCompressor,
    val uploader: Uploader,
    val contextHolder: ImageCompressorHolder,
    val toaster: ToastNotifier
) {
    /**
     * Writers replace the whole list rather than editing entries in place. Entries are matched
     * everywhere by uuid.toString(), which is also the fileId sent to the uploader.
     */
    val imagesState = MutableStateFlow<List<ProductDetailsFormImageState>>(emptyList())
    val images: StateFlow<List<ProductDetailsFormImageState>> = imagesState.asStateFlow()

    val previewImageState = MutableStateFlow<ProductDetailsFormImageState?>(null)
    val previewImage: StateFlow<ProductDetailsFormImageState?> = previewImageState.asStateFlow()

    val uploadingState = MutableStateFlow(false)
    val uploading: StateFlow<Boolean> = uploadingState.asStateFlow()
    /**
     * When null, the navigation requests from onImagesSelectedFromGallery are dropped silently.
     */
    var screenListener: ((ImagePickerScreenView) -> Unit)? = null
    // Back-press state of the preview screen: with unsaved changes its dialog opens instead of leaving.
    val hasImageChanges = MutableStateFlow(false)
    val enableBackHandler = MutableStateFlow(true)
    val showDialog = MutableStateFlow(false)

    // Analytics metadata context, attached only to analytics events.
    var pageId: String = ""

    /**
     * Keeps only entries already promoted past NOT_SELECTED, so images picked but never confirmed
     * are discarded along with the preview and the uploading flag.
     */
    fun clearUnselectedImages() {
        imagesState.value = imagesState.value.filter { it.uploadResultStatus != ImageUploadResultStatus.NOT_SELECTED }
        previewImageState.value = null
        uploadingState.value = false
    }

    fun onImagesSelectedFromGallery(images: List<PlatformFile>) {
        // Tracked before the empty check, so a cancelled pick is still recorded, with an
        // imageCount of 0.
        analytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.GALLERY_IMAGES_SELECTED,
            properties = AnalyticsEventFactory.create(
                ImageCountIdentifierAnalytics(
                    pageId = pageId,
                    imageCount = images.size,
                    identifier = type.name
                )
            )
        )
        // An empty pick sends the UI back to the default screen and leaves the list unchanged.
        if (images.isNotEmpty()) {
            screenListener?.invoke(ImagePickerScreenView.PREVIEW_IMAGES_SCREEN)
            taskManager.defaultScope().launch {
                // Files that fail compression are dropped without notice: for example, 3 picked
                // with 1 failing appends 2 entries.
                val selectedImages = images.mapNotNull { image ->
                    val compressResult = PlatformImageCompressor.compress(imageCompressor, image)
                    if (compressResult != null) {
                        ProductDetailsFormImageState(
                            selectedImage = compressResult.file,
                            processingIsInProgress = true,
                            finalImage = compressResult.file,
                            imageSource = ImageSelectionSource.GALLERY
                        )
                    } else {
                        null
                    }
                }
                imagesState.value = imagesState.value + selectedImages
                // Runs after the append so that the new entries are in the list segmentSubjects
                // filters.
                segmentSubjects()
            }
        } else {
            screenListener?.invoke(ImagePickerScreenView.DEFAULT_SCREEN)
        }
    }

    fun uploadSelectedImages() {
        // Confirms every unconfirmed image at once by moving NOT_SELECTED entries to IDLE.
        imagesState.value = imagesState.value.map {
            if (it.uploadResultStatus == ImageUploadResultStatus.NOT_SELECTED) {
                it.copy(uploadResultStatus = ImageUploadResultStatus.IDLE)
            } else {
                it
            }
        }
        // Also picks up entries that were already IDLE from an earlier call, since the filter is
        // on IDLE and not on the entries just promoted.
        val images = imagesState.value.filter { it.uploadResultStatus == ImageUploadResultStatus.IDLE }
        analytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.PREVIEW_SELECTED_IMAGES_UPLOAD_IMAGES_CLICKED,
            properties = AnalyticsEventFactory.create(
                ImageCountAnalytics(
                    pageId = pageId,
                    imageCount = images.size,
                    identifier = type.name
                )
            )
        )
        taskManager.defaultScope().launch {
            uploadImages(images)
        }
        // Set right away, while the upload itself continues asynchronously in the launched
        // coroutine.
        uploadingState.value = true
    }

    fun retryFailedUploads() {
        // These entries stay FAILED until the uploader's responses arrive and
        // updateImageUploadStatus rewrites their status.
        val images = imagesState.value.filter { it.uploadResultStatus == ImageUploadResultStatus.FAILED }
        analytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.SELECTED_IMAGES_UPLOAD_RETRY_CLICKED,
            properties = AnalyticsEventFactory.create(
                ImageCountAnalyticsInfo(
                    pageId = pageId, imageCount = images.size, identifier = type.name
                )
            )
        )
        taskManager.defaultScope().launch {
            uploadImages(images)
        }
    }

    fun removeImage(uuid: Uuid, source: ImageRemovalSource) {
        analytics.removeImageAnalytics.trackRemoveImageConfirm(pageId, source.name, type.name)
        // An unknown uuid leaves the list unchanged, but the toast below is still shown.
        imagesState.value = imagesState.value.filter { it.uuid.toString() != uuid.toString() }
        showToast(message = "Image removed.")
        // True only when removal happens on the preview screen and no NOT_SELECTED entries remain.
        // For example, removing the last unconfirmed image there sets uploading to true.
        val shouldUpdateOtp =
            (source == ImageRemovalSource.IMAGE_PREVIEW_SCREEN && imagesState.value.none { it.uploadResultStatus == ImageUploadResultStatus.NOT_SELECTED })
        if (shouldUpdateOtp) uploadingState.value = true
    }

    /** Back to no images, no preview and not uploading. */
    fun reset() {
        imagesState.value = emptyList()
        previewImageState.value = null
        uploadingState.value = false
    }

    fun selectPreviewImage(uuid: Uuid?) {
        // A null uuid yields the string "null", which no Uuid's hex form matches, so the preview
        // is cleared.
        previewImageState.value = imagesState.value.firstOrNull { it.uuid.toString() == uuid.toString() }
    }

    fun onImageCaptured(image: PlatformFile) {
        taskManager.defaultScope().launch {
            // Down-samples to 1024 and corrects rotation under the "catalog_creation" tag. A null
            // result drops the photo and skips segmentation.
            val compressedFile = imageCompressor.getPlatformFileWithDownSamplingAndRotation(image, 1024, "catalog_creation")

            if (compressedFile != null) {
                imagesState.value = imagesState.value + ProductDetailsFormImageState(
                    selectedImage = compressedFile,
                    processingIsInProgress = true,
                    finalImage = compressedFile,
                    imageSource = ImageSelectionSource.CAMERA,
                )
                segmentSubjects()
            }
        }
    }

    /** A photo saved by the camera joins the list; the capture progress is then cleared. */
    fun uploadFile(context: Context, uri: Uri, progressVisible: MutableState<Boolean>) {
        // androidx toFile accepts only file-scheme URIs and throws IllegalArgumentException for
        // any other scheme.
        onImageCaptured(PlatformFile(uri.toFile()))
        progressVisible.value = false
    }

    private fun segmentSubjects() {
        // Only NOT_SELECTED entries without a processedImage are submitted. Because processedImage
        // is set only when a result arrives, a later call made while earlier results are pending
        // submits those entries again.
        imagesState.value.filter { it.uploadResultStatus == ImageUploadResultStatus.NOT_SELECTED }.forEach { form ->
                if (form.processedImage == null) {
                    form.selectedImage?.let { file ->
                        val preProcessImageListener = PlatformFileConsumer { imageBitmap: PlatformFile? ->
                            replaceImageFile(imageBitmap, form.uuid.toString())
                        }
                        // Thrown outside the try block below, so it escapes to the caller's
                        // coroutine instead of falling back to the original image.
                        val context = contextHolder.context as? Context
                            ?: throw IllegalStateException("You must provide context for Android")
                        (try {
                            // enableForegroundBitmap is what makes result.foregroundBitmap
                            // available in the success listener.
                            val options = SubjectSegmenterOptions.Builder().enableForegroundBitmap().build()
                            val image = InputImage.fromFilePath(context, Uri.fromFile(file.file))
                            val segmenter = SubjectSegmentation.getClient(options)
                            val task = segmenter.process(image)
                            // Listeners run on the main thread. The cutout is saved to cache at
                            // quality 100, and a missing bitmap passes null, which makes
                            // replaceImageFile keep the original.
                            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result ->
                                val originBitmap = result.foregroundBitmap // Bitmap of the segmented subject
                                preProcessImageListener.accept(originBitmap?.let { imageCompressor.saveBitmapToCache(it, "catalog_creation", 100) })
                            }
                            task.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                                preProcessImageListener.accept(null)
                            }
                            // Closes the segmenter after success and failure alike, so each call's
                            // client is released.
                            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD) {
                                segmenter.close()
                            }
                        } catch (_: Exception) {
                            // A synchronous failure, such as an unreadable file path, takes the
                            // same fallback as a failed task and clears the in-progress flag.
                            preProcessImageListener.accept(null)
                        })
                    }
                }
            }
    }

    private suspend fun uploadImages(images: List<ProductDetailsFormImageState>) {
        // Entries without a finalImage are skipped. Each file is compressed again before upload,
        // and fileId carries the uuid string that updateImageUploadStatus later matches on.
        val imageFiles = images.mapNotNull { imageState ->
            imageState.finalImage?.let { file ->
                FileUploadData(platformFile = PlatformImageCompressor.compress(imageCompressor, file).file, filePreviewPath = null, fileId = imageState.uuid.toString())
            }
        }

        // The listener is given this manager as its constructor argument.
        uploader.uploadToDocStore(UploadInitType.ARK, imageFiles, "", UploadStatusListener(this))
    }

    internal fun updateImageUploadStatus(result: List<FileUploadResponse>?) {
        taskManager.defaultScope().launch {
            // A null result changes no entry, but the completion check below still runs.
            result?.forEach { response ->
                imagesState.update { list -> list.map { imageState ->
                    if (imageState.uuid.toString() == response.fileId) {
                        imageState.copy(
                            docRefId = response.docRefId, uploadResultStatus = when (response.fileState) {
                                FileUploadState.UPLOADED -> ImageUploadResultStatus.UPLOADED
                                FileUploadState.FAILED -> ImageUploadResultStatus.FAILED
                                else -> ImageUploadResultStatus.UPLOADING
                            }
                        )
                    } else {
                        imageState
                    }
                } }
            }
            val currentList = imagesState.value
            // Every entry counts here, not just the uploaded batch, so IDLE or NOT_SELECTED
            // entries also hold back completion. For example, with A UPLOADED, B FAILED and C
            // UPLOADING nothing is reported; once C turns UPLOADED, the failure event fires with a
            // count of 1.
            val hasPendingUploads = currentList.any {
                it.uploadResultStatus != ImageUploadResultStatus.UPLOADED &&
                        it.uploadResultStatus != ImageUploadResultStatus.FAILED
            }
            if (!hasPendingUploads) {
                val failedUploads = imagesState.value.filter { it.uploadResultStatus == ImageUploadResultStatus.FAILED }
                if (failedUploads.isNotEmpty()) {
                    analytics.removeImageAnalytics.analyticsSender.track(
                        category = PincodeBusinessAnalyticsCategory.CATALOG,
                        event = PincodeBusinessAnalyticsEvent.PREVIEW_SELECTED_IMAGES_UPLOADED_FAILED,
                        properties = AnalyticsEventFactory.create(
                            ImageCountDetailAnalytics(
                                pageId = pageId,
                                imageCount = failedUploads.size,
                                identifier = type.name
                            )
                        )
                    )
                    // Toast type 1 is used for this failure message; showToast defaults to type 0
                    // for others, such as the removal notice.
                    showToast(1, "One or more images are failed to upload. Please try again.")
                } else {
                    // On success, CategoryClickAnalytics mode 0 records pageId and the manager
                    // type as identifier.
                    analytics.removeImageAnalytics.analyticsSender.track(
                        category = PincodeBusinessAnalyticsCategory.CATALOG,
                        event = PincodeBusinessAnalyticsEvent.PREVIEW_SELECTED_IMAGES_UPLOADED_SUCCESS,
                        properties = AnalyticsEventFactory.create(
                            CategoryClickAnalytics(
                                mode = 0,
                                firstValue = pageId,
                                secondValue = type.name
                            )
                        )
                    )
                }
            }
        }
    }

    internal fun replaceImageFile(file: PlatformFile?, uuid: String) {
        // Uses update so that segmentation results landing on the main thread do not overwrite
        // concurrent list changes. A null file keeps selectedImage as finalImage, and a uuid that
        // has since been removed is ignored.
        imagesState.update { list -> list.map { orderState ->
            if (orderState.uuid.toString() == uuid) {
                orderState.copy(
                    processingIsInProgress = false, processedImage = file, finalImage = file ?: orderState.selectedImage
                )
            } else {
                orderState
            }
        } }
    }

    /**
     * type is passed unchanged into ToastData; callers here use 0 for the removal notice and 1 for
     * the upload failure.
     */
    fun showToast(
        type: Int = 0, message: String
    ) {
        toaster.publish(
            data = ToastData(
                message = message, type = type
            )
        )
    }
}
