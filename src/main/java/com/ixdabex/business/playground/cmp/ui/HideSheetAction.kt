/*
 * Closes the confirmation sheet and only changes its confirmation state. This is the dismiss
 * action without the report and refresh events. It sends no issue report.
 */
package com.ixdabex.business.playground.cmp.ui

import androidx.compose.material3.SheetState
import com.ixdabex.business.playground.cmp.model.ui.NotificationAction
import com.ixdabex.business.playground.cmp.vm.NotificationPlaygroundViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val scope: CoroutineScope,
    private val viewModel: NotificationPlaygroundViewModel,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        scope
            .launch {
                sheetState.hide()
            }
        // Sent right away, while the launched hide may still be animating.
        viewModel.handleEvent(NotificationAction.ChangeNotificationBottomSheetConfirmationState())
    }
}
