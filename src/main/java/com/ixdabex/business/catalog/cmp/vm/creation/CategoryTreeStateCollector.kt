package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.catalog.cmp.model.ui.SuperCategoryTreeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merges a loaded category tree into the basic-info card of the current success state
 * when the [SuperCategoryTreeState] flow emits a [SuperCategoryTreeState.Success].
 */
internal class CategoryTreeStateCollector(
    internal val model: CustomCreationViewModel,
) : FlowCollector<SuperCategoryTreeState> {
    override suspend fun emit(value: SuperCategoryTreeState) {
        val data = model._uiState.value
        // Emissions are dropped unless the screen is already in SuccessState. A tree arriving
        // earlier is not applied later by this collector.
        if (data is ProductDetailsState.SuccessState && value is SuperCategoryTreeState.Success) {
            // Only superCategoryList is replaced, and the other basic-info card fields are kept.
            model._uiState.value = data.copy(
                basicInfoCardData = data.basicInfoCardData.copy(
                    superCategoryList = value.superCategoryTreeViewData.superCategoryList,
                ),
            )
        }
    }
}
