/*
 * Hands each toast to the shared ToastChannel from a fresh coroutine, so publish returns without
 * waiting for any collector.
 */
package com.ixdabex.business.designsystem.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToastPublisher(
    val channel: ToastChannel
) : ToastNotifier {
    override fun publish(data: ToastData) {
        // UNDISPATCHED starts send on the caller's thread, and the unlimited buffer lets it finish
        // there at once.
        CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
            channel.channel.send(data)
        }
    }
}
