/*
 * Shows toasts from a ToastChannel one at a time through toastState. A collector on the IO
 * dispatcher publishes each event, waits on disappearChannel until onToastDisappear is called,
 * pauses 200 ms, then takes the next event.
 */
package com.ixdabex.business.cmp.toast

import com.ixdabex.business.designsystem.toast.ToastChannel
import com.ixdabex.business.designsystem.toast.ToastData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ToastConsumer(
    private val toastManager: ToastChannel,
) {
    private val _toastState = MutableStateFlow<ToastData?>(null)
    val toastState = _toastState.asStateFlow()
    /**
     * An unbuffered Channel, so each send in onToastDisappear suspends until the collector's
     * receive takes it.
     */
    private val disappearChannel: Channel<Boolean> = Channel()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            // Shows each toast and waits until it is dismissed before taking the next one.
            toastManager.events.collect { toast ->
                _toastState.value = toast
                disappearChannel.receive()
                delay(200)
            }
        }
    }

    fun onToastDisappear() {
        CoroutineScope(Dispatchers.IO).launch { disappearChannel.send(true) }
        _toastState.value = null
    }
}
