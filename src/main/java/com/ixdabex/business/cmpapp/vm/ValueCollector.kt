package com.ixdabex.business.cmpapp.vm

import kotlinx.coroutines.flow.FlowCollector

// Mirrors each emitted Boolean into the view model's state.
class ValueCollector<T : Any>(val vm: DeeplinkHandlerActivityVM) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any emitted value that is not a Boolean throws ClassCastException here, whatever T is.
        vm.booleanStateFlow.value = value as Boolean
    }
}
