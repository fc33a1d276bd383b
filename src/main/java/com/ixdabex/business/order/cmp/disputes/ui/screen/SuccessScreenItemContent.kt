/*
 * Draws one lazy-list item that holds the no-refund reason section, a themed vertical gap and the
 * evidence upload section, all built from constructor values. User input goes back to the flow
 * actions: reason picks and custom-text edits go to actions, and image removal goes to
 * actions.onRemoveImage. A click in the upload section sets the shared isSubmitEnabled state to
 * true.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.disputes.model.config.RejectRefundReason
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType

class SuccessScreenItemContent(
        private val selectedIndex: Int?,
        private val index: Int?,
        private val type: DisputeNoResolutionType,
        private val reasons: List<RejectRefundReason>,
        private val notes: TextFieldValue,
        private val actions: DisputeNoResolutionFlowActions,
        private val images: List<ImageDetails>,
        private val urls: List<String>,
        private val isSubmitEnabled: MutableState<Boolean>,
) :
        @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {

        // A null selectedIndex gives false. Otherwise it is compared to index, so selectedIndex 2
        // and index 2 show the custom reason field, while index 3 hides it.
        val isSelected = selectedIndex?.equals(index) ?: false
        
        NoRefundReasonSection(
                type = type,
                reasons = reasons,
                customReason = notes,
                onCustomReasonChange = { actions.onCustomReasonChange(it) },
                selectedIndex = selectedIndex,
                chooseReasonIndex = { actions.onReasonSelect(it) },
                showCustomReason = isSelected
        )
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.sectionGap))
        
        // Local ImageDetails and already uploaded URL strings are passed as separate lists.
        UploadEvidenceSection(
                onClick = {
                    isSubmitEnabled.value = true
                },
                images = images,
                uploadedImages = urls,
                onRemoveImage = actions.onRemoveImage,
                modifier = Modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.contentPadding)
                )
    }
}
