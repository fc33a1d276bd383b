package com.ixdabex.business.home.cmp.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each collected boolean value to the nudge visibility state of [HomeScreenViewModel].
 */
internal class HomeScreenFlowCollector<T>(
    private val vm: HomeScreenViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a Boolean throws ClassCastException here, whatever T is declared
        // as.
        vm.nudgeVisible.value = value as Boolean
    }
}
