/*
 * Turns each tree state it receives into the view model's category state. On success it also
 * flattens the tree into one list of subcategories, which the search filter uses.
 */
package com.ixdabex.business.catalog.cmp.vm.creation

import com.ixdabex.business.catalog.cmp.model.ui.SuperCategoryTreeState
import kotlinx.coroutines.flow.FlowCollector

class TreeStateCollector(
    private val viewModel: SelectProductCategoryViewModel
) : FlowCollector<SuperCategoryTreeState> {
    override suspend fun emit(state: SuperCategoryTreeState) {
        when (state) {
            is SuperCategoryTreeState.Success -> {
                // The category state is set before the subcategory list, so for a moment Success
                // can be seen with the previous list.
                val tree = state.superCategoryTreeViewData.superCategoryList
                viewModel.superCategoryState.value = CategoryState.Success(tree)
                val categories = tree.flatMap { it.categories }
                // Two levels are flattened. For example, 2 super categories with 3 categories
                // each, and 4 subcategories per category, give 24 entries.
                val subCategories = categories.flatMap { it.subCategories }

                viewModel.subCategories.value = subCategories
            }

            is SuperCategoryTreeState.Loading -> {
                viewModel.superCategoryState.value = CategoryState.Loading
            }

            is SuperCategoryTreeState.Error -> {
                viewModel.superCategoryState.value = CategoryState.Failure
            }

            is SuperCategoryTreeState.Idle -> {
                viewModel.superCategoryState.value = CategoryState.Idle
            }
        }
    }
}
