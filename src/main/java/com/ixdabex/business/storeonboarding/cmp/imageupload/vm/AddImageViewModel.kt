/*
 * Compresses a picked image, publishes it as the current image state and uploads the compressed
 * file. UploadResultHandler turns upload callbacks into the upload state. Both flows are shared
 * with that handler, which reads the image state to detect stale results and writes the upload
 * state. Each call to compressAndUploadImage starts separate work through the task manager, and
 * the handler ignores results that belong to a superseded pick.
 */
package com.ixdabex.business.storeonboarding.cmp.imageupload.vm

import androidx.lifecycle.ViewModel
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.fileupload.ImageCompressor
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.fileupload.enum_.ImageCompressionUseCase
import com.ixdabex.business.fileupload.enum_.UploadInitType
import com.ixdabex.business.fileupload.model.FileUploadData
import com.ixdabex.business.storeonboarding.cmp.imageupload.model.ImageState
import com.ixdabex.business.storeonboarding.cmp.imageupload.model.UploadState
import com.ixdabex.business.utility.taskmanager.TaskManager
import io.github.vinceglb.filekit.core.PlatformFile
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddImageViewModel(
    private val taskManager: TaskManager,
    private val uploader: Uploader,
    private val imageCompressor: ImageCompressor,
    val toastPublisher: ToastPublisher
) : ViewModel() {

    /**
     * Null until the first pick. After that it holds the image from the latest call, which the
     * handler compares by equality, uuid included.
     */
    val mutableImageState = MutableStateFlow<ImageState?>(value = null)
    val imageState: StateFlow<ImageState?> = mutableImageState.asStateFlow()

    /**
     * Starts as Idle and is then set by UploadResultHandler, only for the image that is still
     * current.
     */
    val mutableUploadState = MutableStateFlow<UploadState<ImageState>>(UploadState.Idle)
    val uploadState = mutableUploadState

    fun compressAndUploadImage(
        platformFile: PlatformFile
    ) {
        taskManager.launchDefault {
            val compressedImage = imageCompressor.compress(
                platformFile,
                0,
                1024,
                1024,
                useCase = ImageCompressionUseCase.GENERAL
            )
            // Each call replaces it with a new uuid. This upload's handler copies its own image
            // state, so a later pick never takes this upload's result.
            val imageState = ImageState(
                selectedImage = compressedImage.file
            )
            // This must be set before the upload starts. The handler drops any callback whose
            // image state differs from this value, so setting it afterwards could discard early
            // results.
            mutableImageState.value = imageState
            // The file data gets its own random UUID string, separate from the image state's uuid.
            uploader.uploadToDocStore(
                uploadInitType = UploadInitType.ARK,
                fileUploadData = arrayListOf(
                    FileUploadData(
                        compressedImage.file,
                        null,
                        UUID.randomUUID().toString()
                    )
                ),
                refType = "",
                onUpdate = UploadResultHandler(this@AddImageViewModel, imageState)
            )
        }
    }
}
