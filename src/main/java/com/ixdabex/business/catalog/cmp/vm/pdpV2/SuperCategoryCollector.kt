/*
 * Fills in category names on the PDP once the category tree has loaded, by looking up the
 * product's ids in CategoryNameStore and copying the results into uiState.
 */
package com.ixdabex.business.catalog.cmp.vm.pdpV2

import com.ixdabex.business.catalog.cmp.datastore.CategoryNameStore
import com.ixdabex.business.catalog.cmp.model.ui.SuperCategoryTreeState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import kotlinx.coroutines.flow.FlowCollector

public class SuperCategoryCollector(private val viewModel: PDPV2ViewModel) : FlowCollector<SuperCategoryTreeState> {
  public override suspend fun emit(state: SuperCategoryTreeState) {
    val currentState = viewModel.uiState.value
    // Other tree states, or a uiState not yet Success, leave uiState untouched.
    if (state is SuperCategoryTreeState.Success && currentState is PDPV2UiState.Success) {
      val categoryName = CategoryNameStore.getCategoryName(currentState.productDetails.categoryId ?: "")
        ?: CategoryNameStore.getCategoryName(currentState.productDetails.subCategoryId ?: "")
      // Unlike categorisation, categoryName gets no subcategory fallback: if only the subcategory
      // resolves, to "Shirts", categorisation is "Shirts" but categoryName is null.
      val contextData = CategoryNameStore.getCategoryName(currentState.productDetails.categoryId ?: "")
      val otherDetails = currentState.otherDetailsData.copy(categorisation = categoryName ?: "")
      val subCategoryName = CategoryNameStore.getCategoryName(currentState.productDetails.subCategoryId ?: "")

      viewModel.uiState.value = currentState.copy(
        otherDetailsData = otherDetails,
        categoryName = contextData,
        subCategoryName = subCategoryName
      )
    }
  }
}
