package com.ixdabex.pincode.core.kmm.session.storeswitch

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Broadcasts store and business switch events ("STORE_SELECT", "STORE_DESELECT",
 * "BUSINESS_SELECT", "BUSINESS_DESELECT"). No replay: only active collectors see an event.
 */
object StoreSwitchSession {
    private val mutableEvents = MutableSharedFlow<String>()
    val events: SharedFlow<String> = mutableEvents

    suspend fun emit(event: String) {
        mutableEvents.emit(event)
    }
}
