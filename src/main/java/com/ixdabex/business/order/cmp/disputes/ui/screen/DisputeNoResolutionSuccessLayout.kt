/*
 * Lays out the no-resolution success screen beside an empty area in a row that fills the available
 * space inside the given padding. It passes the screen the same values as the single-pane content
 * version. It reads both MutableState holders during composition and writes the callback's value
 * back into termsAccepted.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
fun DisputeNoResolutionSuccessLayout(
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
    Row(
        Modifier.fillMaxSize().padding(modifier)
    ) {
        // With weights of 0.6 and 0.4, the screen gets 60 percent of the inner width, so a 1000 dp
        // inner width gives it 600 dp.
        DisputeNoResolutionSuccessScreen(
            modifier = Modifier.weight(0.6f),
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
        // The empty box takes the other 40 percent of the width, which keeps the screen from
        // stretching across the whole row.
        Box(Modifier.weight(0.4f)) {}
    }
}
