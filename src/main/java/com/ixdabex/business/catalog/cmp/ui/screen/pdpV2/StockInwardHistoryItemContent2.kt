package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.CatalogCallbackLambda
import com.ixdabex.business.catalog.cmp.actions.CatalogCustomActions
import com.ixdabex.business.catalog.cmp.actions.CatalogNavigationAction
import com.ixdabex.business.catalog.cmp.actions.CatalogSelectionLambda
import com.ixdabex.business.catalog.cmp.actions.CatalogViewModelCallback
import com.ixdabex.business.catalog.component.analytics.OrderAnalyticsAction
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogActionLambda
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPriceAndTaxCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockDetailsCard
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.camera.cmp.contract.CallbackAdapter
import com.ixdabex.business.camera.component.ui.StockInwardHistoryAction
import com.ixdabex.business.camera.component.ui.ViewModelAction
import com.ixdabex.business.camera.component.ui.ViewModelRefreshAction
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing
import com.ixdabex.business.framework.base.kmp.action.Action2

/**
 * Body of a stock inward history item: the price and tax card followed by the
 * stock details card, shown once [action] is a success.
 */
internal class StockInwardHistoryItemContent2(
    private val action: Action2,
    private val priceAndTaxes: CatalogPriceAndTaxesData,
    private val viewModel: CatalogStockInwardHistoryViewModel,
    private val stockDetails: CatalogStockDetailsData,
    private val navController: NavController,
    private val productsState: MutableState<List<ProductDetailsFormImageState>>
) {
    /**
     * Operator invoke lets a held instance be called like a composable function, as content().
     */
    @Composable
    operator fun invoke() {
        // One spacing value drives both the outer padding and the gap between the two cards, so
        // they stay equal.
        val spacing = LocalSpacing.current
        Column(
            modifier = Modifier.padding(spacing.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(spacing.contentSpacing)
        ) {
            // For any action other than Action2.Success the column renders nothing, but its
            // padding is still applied.
            if (action is Action2.Success) {
                // Every handler here is remembered with viewModel as its key, so recomposition
                // reuses the same instance and a new one is built only when viewModel changes.
                CatalogPriceAndTaxCard(
                    modifier = Modifier,
                    priceAndTaxesData = priceAndTaxes,
                    onEvent = remember(viewModel) { PriceAndTaxesFieldUpdater(viewModel) },
                    mrpNudgeConfig = viewModel.mrpNudgeConfig,
                )
                // Reading productsState.value here subscribes this composition to that state, so
                // replacing the list recomposes the stock details card with the new products.
                CatalogStockDetailsCard(
                    modifier = Modifier,
                    stockDetailsData = stockDetails,
                    onEvent = remember(viewModel) { StockDetailsFieldUpdater(viewModel) },
                    inputFieldFocusChange = remember(viewModel) { OrderAnalyticsAction(viewModel, 1) },
                    stockDetailsCardState = viewModel.stockDetailsCardState,
                    onBlurEvent = remember(viewModel) { CallbackAdapter(viewModel, 2) },
                    clearCustomError = remember(viewModel) { CatalogCallbackLambda(viewModel, 1) },
                    clearDiscountValueFlag = remember(viewModel) { CatalogSelectionLambda(viewModel, 1) },
                    productDetailsList = productsState.value,
                    onNavigationAction = remember(viewModel, navController) {
                        // Keyed on navController as well as viewModel because this handler is
                        // built with it; keying on viewModel alone would keep an old controller
                        // after a new one is passed in.
                        CatalogNavigationAction(
                            2,
                            viewModel,
                            navController
                        )
                    },
                    onCatalogAction = remember(viewModel) {
                        ViewModelAction(
                            viewModel,
                            2
                        )
                    },
                    updateProductQuantity = remember(viewModel) {
                        ProductQuantityUpdater(
                            viewModel,
                            0
                        )
                    },
                    onImageClick = remember(viewModel) {
                        StockInwardDismissAction(
                            viewModel,
                            0
                        )
                    },
                    fetchProducts = remember(viewModel) {
                        ViewModelRefreshAction(
                            viewModel,
                            2
                        )
                    },
                    handleNudgeRequest = remember(viewModel) {
                        CatalogActionLambda(
                            viewModel,
                            1
                        )
                    },
                    onStockHistoryAction = remember(viewModel) {
                        StockInwardHistoryAction(
                            viewModel,
                            1
                        )
                    },
                    onValidationAction = remember(viewModel) {
                        NavigationActionLambda(
                            viewModel,
                            0
                        )
                    },
                    invalidAvailableStockUpdate = remember(viewModel) {
                        CreationCancelAction(
                            viewModel,
                            0
                        )
                    },
                    onStockPriceBarcodeAction = remember(viewModel) {
                        CatalogCustomActions(
                            viewModel,
                            1
                        )
                    },
                    onSecondaryAction = remember(viewModel) {
                        CatalogViewModelCallback(
                            viewModel,
                            1
                        )
                    },
                )
            }
        }
    }
}
