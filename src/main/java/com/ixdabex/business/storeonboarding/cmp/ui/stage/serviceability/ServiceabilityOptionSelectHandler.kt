package com.ixdabex.business.storeonboarding.cmp.ui.stage.serviceability

import com.ixdabex.business.storeonboarding.cmp.model.internal.render.serviceability.OrderManageServiceRenderData
import com.ixdabex.business.storeonboarding.cmp.vm.FCServiceabilityViewModel

/**
 * Marks the chosen [OrderManageServiceRenderData] as selected and updates view model render data.
 *
 * @property option The currently rendered serviceability option.
 * @property viewModel Holds the render data and selection state.
 */
internal class ServiceabilityOptionSelectHandler(
    private val option: OrderManageServiceRenderData,
    private val viewModel: FCServiceabilityViewModel
) : (String, Int) -> Unit {

    override fun invoke(selectedOptionTitle: String, index: Int) {
        // Every option's handler receives the tap; only the one whose title matches acts, so the
        // list is rebuilt once.
        if (selectedOptionTitle == option.title) {
            val currentRenderData = viewModel.mutableRenderData.value
            val updatedRenderData = currentRenderData.map {
                val isSelected = selectedOptionTitle == it.title
                val updatedOption = it.copy(selected = isSelected)
                if (isSelected) {
                    // If several radii are flagged selected, the last one wins; if none is, the
                    // previously selected radius stays.
                    updatedOption.deliveryRadiusList.forEach { radius ->
                        if (radius.selected) viewModel.mutableSelectedRadius.value = radius.radius
                    }
                    viewModel.mutableSelectedType.value = updatedOption
                }
                updatedOption
            }
            // A new list is assigned, so observers of the render data see the change.
            viewModel.mutableRenderData.value = updatedRenderData
        }
    }
}
