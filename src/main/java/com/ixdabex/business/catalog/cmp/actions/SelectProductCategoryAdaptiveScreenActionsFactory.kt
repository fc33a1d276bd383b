/*
 * Builds and remembers, per SelectProductCategoryViewModel, the actions of the category picker.
 * They move the picker across three views by writing the view model's viewState. Choices are
 * stored in selectedSuperCategory, selectedCategory and the selected sub-category. Setting
 * shouldNavigateBack to true is how each leaving action asks for the screen to close.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryBottomSheetUIViews
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel

/**
 * Back steps from search to the sub-category view, then to the super categories, and only then
 * leaves the screen. Confirm stores the chosen sub-category and leaves.
 */
@Composable
fun rememberSelectProductCategoryAdaptiveScreenActions(
    viewModel: SelectProductCategoryViewModel,
): SelectProductCategoryAdaptiveScreenActions = remember(viewModel) {
    // Picking a super category preselects its first category, or null when it has none, and then
    // opens the sub-category view.
    SelectProductCategoryAdaptiveScreenActions(
        onBackPressClicked = {
            when (viewModel.viewState.value) {
                // Back from search only leaves search; the chosen category and sub-category stay
                // as they were.
                SelectProductCategoryBottomSheetUIViews.SEARCH_AND_SELECT_SUB_CATEGORY_VIEW ->
                    viewModel.viewState.value = SelectProductCategoryBottomSheetUIViews.SELECT_SUB_CATEGORY_VIEW
                // Category and sub-category are cleared before the super categories are shown, so
                // nothing chosen under the old super category is kept once the user goes up a
                // level.
                SelectProductCategoryBottomSheetUIViews.SELECT_SUB_CATEGORY_VIEW -> {
                    viewModel.selectedCategory.value = null
                    viewModel.setSelectedSubCategory(null)
                    viewModel.viewState.value = SelectProductCategoryBottomSheetUIViews.SELECT_SUPER_CATEGORY_VIEW
                }
                // Back only leaves the screen from the top level: onBackClicked runs first, then
                // shouldNavigateBack is raised.
                SelectProductCategoryBottomSheetUIViews.SELECT_SUPER_CATEGORY_VIEW -> {
                    viewModel.onBackClicked()
                    viewModel.shouldNavigateBack.value = true
                }
            }
        },
        onSearchIconClicked = {
            viewModel.viewState.value = SelectProductCategoryBottomSheetUIViews.SEARCH_AND_SELECT_SUB_CATEGORY_VIEW
        },
        onRetryFetchCategoryTree = { viewModel.initialize() },
        onSuperCategorySelected = {
            viewModel.selectedSuperCategory.value = it
            viewModel.selectedCategory.value = it.categories.firstOrNull()
            viewModel.viewState.value = SelectProductCategoryBottomSheetUIViews.SELECT_SUB_CATEGORY_VIEW
        },
        onCategorySelected = { viewModel.selectedCategory.value = it },
        onSubCategorySelected = { viewModel.setSelectedSubCategory(it) },
        onConfirmButtonClicked = {
            viewModel.setSelectedSubCategory(it)
            viewModel.shouldNavigateBack.value = true
        },
        onSearchQueryChanged = { viewModel.searchQueryFlow.value = it },
    )
}
