/*
 * Hides the caller's view through onVisibilityChange(false), then submits the selected reject
 * reason's type and UI text with the notes as plain text.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.order.cmp.disputes.model.config.RejectRefundReason
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions

class RejectReasonSelectAction(
    private val onVisibilityChange: (Boolean) -> Unit,
    private val displayState: DisputeNoResolutionFlowActions,
    private val reasons: List<RejectRefundReason>,
    private val selectedIndex: Int?,
    private val notes: TextFieldValue,
) : Function0<Unit> {
    override operator fun invoke() {
        onVisibilityChange(false)
        // Requires selectedIndex to be non-null and inside reasons. Both fields come from the same
        // entry, so index 1 sends reasons[1].type and reasons[1].uiText.
        displayState.onRejectRefundSubmit(
            reasons[selectedIndex!!].type,
            reasons[selectedIndex].uiText,
            notes.annotatedString.text,
        )
    }
}
