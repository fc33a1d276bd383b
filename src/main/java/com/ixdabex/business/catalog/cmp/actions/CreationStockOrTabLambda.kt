/*
 * Serves two unrelated callbacks chosen by variant. Variant 0 writes a new stock count into a
 * custom product creation view model and revalidates the form; any other variant forwards a
 * selected tab's index to a target function.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState
import com.ixdabex.business.designsystem.atom.tabrow.TabData

public class CreationStockOrTabLambda(public val target: Any?, public val variant: Int) :
    (Any?) -> Unit {
    public override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                p1 as Long
                val viewModel = target as CustomCreationViewModel
                val uiState = viewModel._uiState
                val currentState = uiState.value
                // Only a SuccessState receives the count, so 12L becomes stockCount "12"; other
                // states stay as they are, but validateForm still runs.
                if (currentState is ProductDetailsState.SuccessState) {
                    uiState.value = currentState.copy(
                        stockDetailsData = currentState.stockDetailsData.copy(stockCount = p1.toString()),
                    )
                }
                viewModel.validateForm()
            }

            else -> {
                p1 as TabData
                (target as (Int?) -> Unit).invoke(p1.tabIndex)
            }
        }
    }
}
