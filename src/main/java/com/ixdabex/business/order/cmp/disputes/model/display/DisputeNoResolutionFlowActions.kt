/*
 * Groups the no-resolution flow callbacks for submitting a refund rejection, adding or removing
 * evidence images, choosing or typing a reason, and handling the camera and settings.
 */
package com.ixdabex.business.order.cmp.disputes.model.display

import androidx.compose.ui.text.input.TextFieldValue
import io.github.vinceglb.filekit.core.PlatformFile

/**
 * onRejectRefundSubmit takes three unnamed strings, and onRemoveImage names the image to drop by a
 * string.
 */
data class DisputeNoResolutionFlowActions(
    val onRejectRefundSubmit: (String, String, String) -> Unit,
    val onBackPress: () -> Unit,
    val onImageSelectFromGallery: (List<PlatformFile>) -> Unit,
    val onCameraPermissionsGranted: () -> Unit,
    val onRemoveImage: (String) -> Unit,
    val onImageMaxLimitExceeded: () -> Unit,
    val onReasonSelect: (Int) -> Unit,
    val onCustomReasonChange: (TextFieldValue) -> Unit,
    val onUploadEvidenceClicked: () -> Unit,
    val openSettings: () -> Unit
)
