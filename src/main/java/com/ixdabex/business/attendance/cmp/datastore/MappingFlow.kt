package com.ixdabex.business.attendance.cmp.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the upstream emissions; the mode selects which mapping is applied.
class MappingFlow(
    private val upstream: Flow<Any?>,
    private val mode: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A null value maps to false, and a non-null value that isn't a Boolean makes the cast
        // throw. Any mode other than 0 forwards each value unchanged.
        when (mode) {
            // Emits true only when the stored check-in flag is true.
            0 -> upstream.collect { value ->
                collector.emit(value as Boolean? == true)
            }
            else -> upstream.collect(collector)
        }
    }
}
