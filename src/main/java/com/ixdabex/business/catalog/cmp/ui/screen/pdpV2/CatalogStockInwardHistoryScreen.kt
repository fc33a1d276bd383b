/*
 * Shows the stock-inward history for one sellable batch. On first composition it asks the view
 * model to fetch the history for the given batch id, source and product details. It then shows a
 * shimmer, an error card or the history list, depending on the fetch action state. Item clicks and
 * both back paths go through the view model, and item clicks do nothing when no NavController is
 * given.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.CatalogStockInwardHistoryActions
import com.ixdabex.business.catalog.cmp.actions.StockInwardItemClickHandler
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockAdditionHistoryCard
import com.ixdabex.business.catalog.cmp.ui.component.shimmer.CatalogSearchVendorHsnLoadingShimmer
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.action.Action2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun CatalogStockInwardHistoryScreen(
    source: String?,
    sellableBatchId: String?,
    productDetails: String?,
    viewModel: CatalogStockInwardHistoryViewModel,
    navController: NavController?,
) {
    // Both flows are collected, so the list and the branch below recompose as the fetch
    // progresses.
    val stockInwardOrders = viewModel.inwardBatchList.collectAsState().value
    val fetchStockInwardHistoryActionState =
        viewModel.fetchAction.collectAsState().value

    // Rebuilt on every recomposition. Each click creates a new StockInwardItemClickHandler and
    // passes it productDetails, or an empty string when that is null.
    val actions =
        CatalogStockInwardHistoryActions(
            onInwardItemClicked = { inwardBatch ->
                navController?.let { StockInwardItemClickHandler(it, viewModel, productDetails.orEmpty())(inwardBatch) }
            },
            onBackPressed = { viewModel.resetStockInwardHistory(navController) },
        )

    // System back only resets the history, while the app-bar back also calls onBackClicked first.
    OnBackHandler {
        viewModel.resetStockInwardHistory(navController)
    }
    // The constant key makes this run once per entry into composition. A new sellableBatchId does
    // not trigger a new fetch while the screen stays composed.
    LaunchedEffect(true) {
        viewModel.fetchStockInwardHistory(sellableBatchId, source, productDetails)
    }
    AdaptiveScaffold(
        topBar = {
            BaseAppBar(
                onBackClick = {
                    viewModel.onBackClicked()
                    actions.onBackPressed()
                },
                title = stringResource(CatalogLazyRegistry.stockInwardHistoryTitle.value),
            )
        },
        containerColor = PincodeBusinessThemeV2.colors.color01,
        paneWidthFraction = 0.6F,
    ) {
        // Idle shows the shimmer. Any state other than Idle or Failure shows the list with
        // whatever inwardBatchList currently holds.
        when (fetchStockInwardHistoryActionState) {
            is Action2.Idle -> {
                CatalogSearchVendorHsnLoadingShimmer()
            }
            is Action2.Failure -> {
                // The error card fills the content pane, and its description comes from the
                // registry.
                PBErrorCard(
                    icon = painterResource(com.google.android.gms.measurement.internal.e0.z()),
                    title = stringResource(androidx.localbroadcastmanager.content.a.g()),
                    subTitle = stringResource(CatalogLazyRegistry.errorCardDescription.value),
                    modifier = Modifier.fillMaxSize(),
                )
            }
            else -> {
                // it is the scaffold's content padding, passed so the list is laid out inside the
                // area the scaffold leaves below the app bar.
                CatalogStockAdditionHistoryCard(
                    padding = it,
                    stockInwardHistoryList = stockInwardOrders,
                    actions = actions,
                )
            }
        }
    }
}
