/*
 * Asks the view model to recompute whether submit is enabled for each action value, ignoring the
 * value itself.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.framework.base.kmp.action.Action2
import kotlinx.coroutines.flow.FlowCollector

class UniquenessStateCollector(private val viewModel: PDPV2ViewModel) : FlowCollector<Action2> {
    override suspend fun emit(value: Action2) {
        viewModel.updateSubmitEnabled()
    }
}
