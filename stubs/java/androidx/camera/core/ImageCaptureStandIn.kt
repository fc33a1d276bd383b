// Stand-in for the camera device behind CameraX's ImageCapture (CameraX can't run under Robolectric).
// takePicture writes a plain JPEG image to the requested file and hands it to the project's capture
// callback, as ImageCapture.takePicture does after a real shot. A Robolectric shadow of
// ImageCapture.takePicture (test scope) hands on to it.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.util.concurrent.Executor

object ImageCaptureStandIn {
    @JvmStatic
    fun takePicture(
        options: ImageCapture.OutputFileOptions,
        executor: Executor,
        callback: ImageCapture.OnImageSavedCallback
    ) {
        val file = options.file
        if (file == null) {
            executor.execute {
                callback.onError(ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Only file output is supported", null))
            }
            return
        }
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file))) }
    }
}
