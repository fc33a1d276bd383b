/*
 * Handles a tap on one return reason's radio option. It implements (String, Int) -> Unit so it can
 * be passed directly as an onClick, ignores both arguments and acts only on the reason it was
 * built for.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.application.base.cmp.util.scrollToBottom
import com.ixdabex.business.order.cmp.model.config.ReturnReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReasonSelectionCallback(
    private val reason: ReturnReason,
    private val scope: CoroutineScope,
    private val reasonState: MutableState<ReturnReason?>,
    private val lazyColumnState: LazyListState,
    private val userReasonState: MutableState<TextFieldValue>,
) : (String, Int) -> Unit {
    override fun invoke(option: String, index: Int) {
        // Tapping the reason that is already selected does nothing, so typed text survives.
        // Switching reasons clears any non-blank free text, so it never carries over to the new
        // reason.
        if (reasonState.value != reason) {
            if (reason.showElaborateReason) {
                // scroll to the last entry, which holds the elaborate reason field
                scope.launch {
                    lazyColumnState.scrollToBottom()
                }
            }
            reasonState.value = reason
            if (userReasonState.value.text.isNotBlank()) {
                userReasonState.value = TextFieldValue()
            }
        }
    }
}
