/*
 * Takes photos through CameraX and manages their files. captureImage reports Loading, writes the
 * picture to a fresh temp JPEG under the app cache, and hands the takePicture outcome to
 * CompressAndCaptureCallback. Success reaches the caller through CallbackAdapter and failure
 * through CaptureFailureCallback. removeStaleImages deletes listed files from the order image
 * directory, and generateId supplies random UUID strings.
 */
package com.ixdabex.business.camera.cmp.contract

import android.content.Context
import androidx.camera.core.ImageCapture
import com.ixdabex.business.camera.cmp.util.CompressAndCaptureCallback
import com.ixdabex.business.fileupload.ImageCompressor
import com.ixdabex.business.fileupload.enum_.ImageCompressionUseCase
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import kotlinx.coroutines.delay
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors

internal class CameraManager(
    val context: Context,
    val taskManager: CoroutineTaskManager,
    val imageCompressor: ImageCompressor
) : CameraContract {

    /**
     * One thread per manager, reused by every capture, so takePicture callbacks run one after
     * another.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    override fun removeStaleImages(imagePaths: ArrayList<String>) {
        val directory =
            File(context.filesDir, ImageCompressionUseCase.ORDER.internalDirectory)

        if (directory.exists() && directory.isDirectory) {
            // listFiles returns null on an I/O error, which skips deletion; only files in this
            // directory whose absolute path exactly matches a list entry are deleted.
            directory.listFiles()?.forEach { file ->
                if (imagePaths.contains(file.absolutePath)) file.delete()
            }
        }
    }

    override fun captureImage(callback: (ApiResult<ImageDetails, String>) -> Any?, platformImageAnalysisState: Any) {
        callback.invoke(ApiResult.Loading)
        // Any other type throws ClassCastException here, after Loading has already been delivered.
        val imageCapture = platformImageAnalysisState as ImageCapture
        taskManager.launchDefault {
            val updatedResult = CallbackAdapter(callback)
            val errorCallback = CaptureFailureCallback(callback)
            val timestampTime = Date().time
            val cacheDir = File(context.cacheDir, "order_image_capture")
            var cachedFile: File? = null
            if (cacheDir.exists() || cacheDir.mkdir()) {
                try {
                    // createTempFile adds random characters between the timestamp prefix and the
                    // suffix, so two captures in the same millisecond still get separate files; on
                    // IOException cachedFile stays null and no picture is taken.
                    cachedFile = File.createTempFile(
                        /* prefix = */ "$timestampTime", /* suffix = */ "_img.jpeg",  /* directory = */
                        cacheDir
                    )
                } catch (ex: IOException) {
                }
            }
            cachedFile?.let {
                val outputFileOptions = ImageCapture.OutputFileOptions.Builder(it).build()

                // All captures share one single-thread executor, which receives the takePicture
                // callbacks.
                imageCapture.takePicture(
                    outputFileOptions,
                    cameraExecutor,
                    CompressAndCaptureCallback(
                        taskManager = taskManager,
                        onFailure = errorCallback,
                        imageCompressor = imageCompressor,
                        context = context,
                        onSuccess = updatedResult
                    )
                )
            }
            // Keeps the launched task running for 1.5 seconds after the capture request is queued.
            delay(1500)
        }
    }

    override fun generateId(): String {
        return UUID.randomUUID().toString()
    }
}
