/*
 * Lists the actions the notification playground can dispatch as a sealed hierarchy, so a when over
 * them can be exhaustive; only the bottom-sheet confirmation action carries data.
 */
package com.ixdabex.business.playground.cmp.model.ui

sealed class NotificationAction {
    data object CheckNotificationPermissionStatus : NotificationAction()

    data object CheckBatteryOptimisationStatus : NotificationAction()

    data object OnRefreshSettingsStatus : NotificationAction()

    data object ReportNotificationIssue : NotificationAction()

    data object TestPushNotification : NotificationAction()

    data object TestFullScreenNotification : NotificationAction()

    /**
     * Omitting state yields false.
     */
    data class ChangeNotificationBottomSheetConfirmationState(val state: Boolean = false) :
        NotificationAction()

    data object OnNotificationSettingsPageLoadAnalytics : NotificationAction()
}
