/*
 * Describes the PDPV2UiState screen as exactly one of three states, so a consumer renders Loading,
 * Error, or the full Success payload.
 */
package com.ixdabex.business.catalog.cmp.model.ui.pdpV2

import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdp.PDPBottomSheetUIStateErrorType
import com.ixdabex.business.framework.base.kmp.action.ActionState

sealed class PDPV2UiState {

    /**
     * Bundles the price, stock and other-detail sections with the product, context and category
     * data; catalogStockAlterationData, contextData and both category names may be null.
     */
    data class Success(
        val priceAndTaxesData: CatalogPriceAndTaxesData,
        val stockDetailsData: CatalogStockDetailsData,
        val otherDetailsData: CatalogOtherDetailsData,
        val catalogStockListUIState: ActionState,
        val catalogStockAlterationData: CatalogStockAlterationData?,
        val submitButtonIsInProgress: Boolean,
        val productDetails: CatalogItemRenderData,
        val contextData: PDPV2ContextData?,
        val useCase: CatalogManagementUseCase,
        val categoryName: String?,
        val subCategoryName: String?,
        val changeCount: Int
    ) : PDPV2UiState()

    /**
     * Holds only the error type and no partial screen data.
     */
    data class Error(val errorType: PDPBottomSheetUIStateErrorType) : PDPV2UiState()

    /**
     * Has no payload, so a single shared instance stands for every loading state.
     */
    data object Loading : PDPV2UiState()
}
