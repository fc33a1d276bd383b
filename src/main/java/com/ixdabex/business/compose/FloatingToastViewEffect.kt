package com.ixdabex.business.compose

import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.designsystem.toast.ToastData
import kotlinx.coroutines.delay

/** How long a toast with no duration of its own stays on screen. */
private const val DEFAULT_TOAST_MILLIS = 3_000L

/**
 * Hides a shown toast after its duration (in seconds), or after the default when it has none.
 */
suspend fun FloatingToastViewEffect(toastData: ToastData?, toastConsumer: ToastConsumer) {
    if (toastData == null) return
    delay(if (toastData.duration > 0) toastData.duration * 1_000L else DEFAULT_TOAST_MILLIS)
    toastConsumer.onToastDisappear()
}
