package com.ixdabex.business.designsystem.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToastPublisher(
    val channel: ToastChannel
) : ToastNotifier {
    override fun publish(data: ToastData) {
        // Each call launches its own coroutine, so publish returns without suspending.
        CoroutineScope(Dispatchers.Default).launch {
            channel.channel.send(data)
        }
    }
}
