/*
 * Singleton that broadcasts config updates from internal emitters to every active collector of
 * events.
 */
package com.ixdabex.business.chimera.kmp.publicapi

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Shared flow of config update events.
 */
public object ChimeraEventBus {

    /**
     * No replay, so late collectors miss earlier events; emit suspends only when a slow collector
     * leaves all 64 buffer slots full.
     */
    private val mutableEvents = MutableSharedFlow<ChimeraEvent>(extraBufferCapacity = 64)

    public val events: SharedFlow<ChimeraEvent> = mutableEvents.asSharedFlow()

    internal suspend fun emit(event: ChimeraEvent) = mutableEvents.emit(event)
}
