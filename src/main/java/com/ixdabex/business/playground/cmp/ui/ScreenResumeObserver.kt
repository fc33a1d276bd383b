/*
 * Re-reads notification permission and battery optimisation status each time the observed
 * lifecycle reaches ON_RESUME. It does this by sending two check events to the view model, so the
 * status is refreshed whenever the screen returns to the foreground.
 */
package com.ixdabex.business.playground.cmp.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixdabex.business.playground.cmp.model.ui.NotificationAction
import com.ixdabex.business.playground.cmp.vm.NotificationPlaygroundViewModel

internal class ScreenResumeObserver(
    private val viewModel: NotificationPlaygroundViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only ON_RESUME triggers work; ON_CREATE, ON_START, ON_PAUSE, ON_STOP, ON_DESTROY and
        // ON_ANY fall through to the empty branch.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.handleEvent(NotificationAction.CheckNotificationPermissionStatus)
                viewModel.handleEvent(NotificationAction.CheckBatteryOptimisationStatus)
            }
            else -> {}
        }
    }
}
