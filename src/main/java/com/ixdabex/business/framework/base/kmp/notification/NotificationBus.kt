package com.ixdabex.business.framework.base.kmp.notification

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * With no replay, collectors see only events emitted after they subscribe, and emit suspends once
 * 64 are buffered.
 */
object NotificationBus {
    val events = MutableSharedFlow<Unit>(
        replay = 0,                    // NoReplay
        extraBufferCapacity = 64  // overflow keeps the default BufferOverflow.SUSPEND
    )

    val readOnlyEvents: SharedFlow<Unit> = events.asSharedFlow()   //  This is what you collect from everywhere
}
