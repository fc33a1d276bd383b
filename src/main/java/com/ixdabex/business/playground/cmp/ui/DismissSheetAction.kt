/*
 * Closes the notification confirmation sheet and files an issue report. As a () -> Unit it fits
 * any plain click callback. It launches the sheet hide, then at once sends three view model
 * events.
 */
package com.ixdabex.business.playground.cmp.ui

import androidx.compose.material3.SheetState
import com.ixdabex.business.playground.cmp.model.ui.NotificationAction
import com.ixdabex.business.playground.cmp.vm.NotificationPlaygroundViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DismissSheetAction(
    private val scope: CoroutineScope,
    private val viewModel: NotificationPlaygroundViewModel,
    private val sheetState: SheetState,
) : () -> Unit {

    override fun invoke() {
        // hide() suspends while the sheet animates, so it runs in the coroutine scope; the events
        // below are sent without waiting for it to finish.
        scope
            .launch {
                sheetState.hide()
            }
        viewModel.handleEvent(NotificationAction.ChangeNotificationBottomSheetConfirmationState())
        // The report is sent after the confirmation state change and before the settings status
        // refresh.
        viewModel.handleEvent(NotificationAction.ReportNotificationIssue)
        viewModel.handleEvent(NotificationAction.OnRefreshSettingsStatus)
    }
}
