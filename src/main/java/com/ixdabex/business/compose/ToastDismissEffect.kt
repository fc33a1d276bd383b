/*
 * Waits for a time chosen from the toast's duration, then tells the consumer the toast has
 * disappeared. A null toast returns at once, without notifying.
 */
package com.ixdabex.business.compose

import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.designsystem.toast.ToastData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ToastDismissEffect(
    private val toast: ToastData?,
    private val toastConsumer: ToastConsumer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = toast ?: return
        val duration = current.duration
        // A duration of 1 waits 5000 ms, and any other value, 0 included, waits 3000 ms.
        val delayMillis = if (duration != 0 && duration == 1) 5000L else 3000L
        delay(delayMillis)
        toastConsumer.onToastDisappear()
    }
}
