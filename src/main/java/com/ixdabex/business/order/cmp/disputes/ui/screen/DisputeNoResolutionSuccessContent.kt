/*
 * Places the no-resolution success screen inside the given content padding and maps this
 * composable's parameter names onto the screen's own. It reads the two MutableState holders during
 * composition, so writing to them recomposes this function and passes the new values down. The
 * screen reports terms acceptance back through its callback, which writes the value into
 * termsAccepted.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.order.cmp.disputes.model.config.RejectRefundReason
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType

@Composable
fun DisputeNoResolutionSuccessContent(
    modifier: PaddingValues,
    noResolutionType: DisputeNoResolutionType,
    rejectRefundReasons: List<RejectRefundReason>,
    showReasons: Boolean,
    attachments: List<ImageDetails>,
    attachmentUrls: List<String>,
    displayModel: DisputeNoResolutionFlowActions,
    selectedReasonIndex: Int?,
    remarks: TextFieldValue,
    reasonIndexState: MutableState<Int?>,
    termsAccepted: MutableState<Boolean>
) {
    // The PaddingValues passed as modifier become a padding Modifier. No size modifier is added
    // here, so sizing is left to the screen.
    DisputeNoResolutionSuccessScreen(
        modifier = Modifier.padding(modifier),
        type = noResolutionType,
        reasons = rejectRefundReasons,
        isLoading = showReasons,
        images = attachments,
        uploadedImages = attachmentUrls,
        actions = displayModel,
        selectedIndex = selectedReasonIndex,
        customReason = remarks,
        customReasonIndex = reasonIndexState.value,
        termsAccepted = termsAccepted.value,
        onShowConfirmationDialog = { termsAccepted.value = it }
    )
}
