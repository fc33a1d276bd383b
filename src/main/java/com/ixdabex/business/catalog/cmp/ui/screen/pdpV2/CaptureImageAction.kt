/*
 * Acts as the click callback for a camera capture button. It always logs a capture-click analytics
 * event first, then checks how many images are already attached. Below the limit, it turns on the
 * shared progress flag and asks CameraCapture to take a photo. On success, the photo goes to the
 * upload manager together with the same progress flag. On failure, the flag is cleared.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.camera.cmp.util.CameraCapture
import com.ixdabex.business.catalog.component.analytics.OrderFulfilmentAnalytics
import com.ixdabex.business.catalog.cmp.vm.BaseImagePickerViewModel
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.designsystem.toast.ToastData

class CaptureImageAction(
    private val uploadManager: CatalogImageUploadManager,
    private val images: List<*>,
    private val context: Context,
    private val viewModel: BaseImagePickerViewModel,
    private val message: String,
    private val progressVisible: MutableState<Boolean>,
    private val cameraState: MutableState<androidx.camera.core.ImageCapture>,
) : () -> Unit {
    override fun invoke() {
        // The event is sent before the limit check, so a click is logged even when no photo can be
        // taken.
        uploadManager.analytics.removeImageAnalytics.analyticsSender.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.CAMERA_IMAGE_CAPTURE_CLICKED,
            AnalyticsEventFactory.create(
                OrderFulfilmentAnalytics(0, uploadManager.pageId, uploadManager.type.name)
            )
        )
        // Capturing is only allowed while fewer than 10 images are attached
        if (images.size < 10) {
            // Progress is shown before the capture starts, so it covers the whole camera round
            // trip.
            progressVisible.value = true
            CameraCapture.takePhoto(
                imageCapture = cameraState.value,
                context = context,
                onSuccess = {
                    uploadManager.uploadFile(context, it, progressVisible)
                },
                onFailure = { progressVisible.value = false }
            )
        } else {
            // With 10 or more images, for example images.size == 10, no capture happens and only a
            // toast with the given message is published.
            viewModel.toaster.publish(ToastData(message = message, type = 1))
        }
    }
}
