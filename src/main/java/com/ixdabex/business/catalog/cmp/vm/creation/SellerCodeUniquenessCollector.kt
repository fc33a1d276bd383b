package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.framework.base.kmp.action.Action2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [CustomCreationViewModel.validateForm] whenever the seller-code
 * uniqueness state emits a new [Action2].
 */
internal class SellerCodeUniquenessCollector(
    internal val model: CustomCreationViewModel,
) : FlowCollector<Action2> {
    /**
     * The emitted value is ignored. Every state change, including Cancelled, reruns the full form
     * validation.
     */
    override suspend fun emit(action2: Action2) {
        model.validateForm()
    }
}
