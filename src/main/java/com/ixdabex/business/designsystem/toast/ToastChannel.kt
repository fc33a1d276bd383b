/*
 * Buffers toasts in an unbounded channel, so sends never suspend; the events flow can be collected
 * only once.
 */
package com.ixdabex.business.designsystem.toast

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

class ToastChannel {
    val channel = Channel<ToastData>(Channel.UNLIMITED)
    val events: Flow<ToastData> = channel.consumeAsFlow()
}
