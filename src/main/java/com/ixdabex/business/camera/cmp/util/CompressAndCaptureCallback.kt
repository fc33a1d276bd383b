/*
 * Handles a CameraX save result by downsampling, rotating and compressing the saved photo, then
 * reporting it as a CAPTURED ImageDetails with a fresh random UUID id. onImageSaved only launches
 * a TaskManager task. The null-Uri check, compression and both callbacks run inside that task,
 * while onError calls onFailure at once on the capture callback's thread.
 */
package com.ixdabex.business.camera.cmp.util

import android.content.Context
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageCapture
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.camera.cmp.models.ImageState
import com.ixdabex.business.fileupload.ImageCompressor
import com.ixdabex.business.fileupload.PlatformImageCompressor
import com.ixdabex.business.utility.taskmanager.TaskManager
import androidx.core.net.toFile
import io.github.vinceglb.filekit.core.PlatformFile
import java.util.UUID

class CompressAndCaptureCallback(
    val taskManager: TaskManager,
    val onFailure: () -> Unit,
    val imageCompressor: ImageCompressor,
    val context: Context,
    val onSuccess: (ImageDetails) -> Unit
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        taskManager.launchDefault {
            val uri = outputFileResults.savedUri

            if (uri == null) {
                onFailure()
                return@launchDefault
            }

            // Wrap the saved image's Uri as a platform file
            val rawFile = PlatformFile(uri.toFile())

            // The photo is first downsampled to width 1024 with rotation applied, into the
            // catalog_creation directory. The result then goes to fastCompression with the
            // argument 1024 * 1024 = 1,048,576.
            val compressedFile = PlatformImageCompressor.fastCompression(
                imageCompressor,
                imageCompressor.getPlatformFileWithDownSamplingAndRotation(
                    file = rawFile,
                    width = 1024,
                    directoryName = "catalog_creation"
                ),
                1024 * 1024
            )

            val imageDetails = ImageDetails(
                id = UUID.randomUUID().toString(),
                platformFile = compressedFile.file,
                imageState = ImageState.CAPTURED,
                filePath = compressedFile.path
            )

            onSuccess(imageDetails)
        }
    }

    override fun onError(e: ImageCaptureException) {
        onFailure()
    }
}
