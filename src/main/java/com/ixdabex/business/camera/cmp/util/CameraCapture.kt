/*
 * Takes one photo with CameraX, saves it as a JPEG named by the current epoch milliseconds in the
 * app's files directory, and passes the saved Uri or a failure to the caller's callbacks. Each
 * call makes its own single-thread executor, which runs the save callback and is shut down in
 * whichever callback fires.
 */
package com.ixdabex.business.camera.cmp.util

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageCapture
import java.io.File
import java.util.Date
import java.util.concurrent.Executors

object CameraCapture {

    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    fun takePhoto(
        imageCapture: ImageCapture,
        context: Context,
        onSuccess: (Uri) -> Unit,
        onFailure: () -> Unit
    ) {
        val name = "${Date().time}_img.jpeg"
        val file = File(context.filesDir, name)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        val executor = Executors.newSingleThreadExecutor()

        imageCapture.takePicture(
            outputOptions,
            executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    executor.shutdown()
                    // A null savedUri also counts as failure, so onFailure can run even though
                    // takePicture reported a saved image.
                    outputFileResults.savedUri?.let {
                        onSuccess(it)
                    } ?: onFailure()
                }

                override fun onError(e: ImageCaptureException) {
                    executor.shutdown()
                    onFailure()
                }
            }
        )
    }
}
