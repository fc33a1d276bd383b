package com.ixdabex.business.order.cmp.disputes.vm

import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector for updating the dispute list status.
 *
 * @property viewModel The [DisputeListScreenViewModel] instance that this collector uses to update the dispute list status.
 */
class DisputeListStatusCollector(private val viewModel: DisputeListScreenViewModel) : FlowCollector<DisputeListState> {
    /**
     * Stores the emitted value in the view model's dispute list status.
     *
     * @param value The emitted [DisputeListState].
     */
    override suspend fun emit(value: DisputeListState) {
        // Each emission replaces the previous status, so only the latest state is kept. This
        // requires mutableDisputes to be visible outside its view model.
        viewModel.mutableDisputes.value = value
    }
}
