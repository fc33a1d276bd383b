/*
 * Lays out the batch-edit screen as a full-size column with up to two cards, each drawn only when
 * its part of the UI state is non-null. Edits from either card go back to the view model through
 * updater objects that are kept across recompositions.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogEditBatchUiState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPriceAndTaxCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockDetailsCompactCard
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing

class CatalogEditBatchContent(
    private val pdpData: CatalogEditBatchUiState,
    private val viewModel: CatalogEditBatchScreenViewModel
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // When priceAndTaxesData is null, the price card, its spacing lookup and its updater
            // are all skipped.
            pdpData.priceAndTaxesData?.let {
                val spacing = LocalSpacing.current
                // Keyed on viewModel, so the card gets the same callback instance on every
                // recomposition until the view model changes.
                val updater = remember(viewModel) { PriceAndTaxesUpdater(viewModel) }
                CatalogPriceAndTaxCard(
                    modifier = Modifier.padding(spacing.contentPadding),
                    priceAndTaxesData = it,
                    onPriceChange = updater,
                    nudgeConfigFlow = viewModel.mrpNudgeConfig
                )
            }

            pdpData.stockDetailsData?.let {
                val updater = remember(viewModel) { StockDetailsUpdater(viewModel) }
                // The card's first callback argument is dropped, and every change is forwarded as
                // a STOCK_COUNT update carrying the new count.
                CatalogStockDetailsCompactCard(it) { _, count -> updater(StockDetailsFields.STOCK_COUNT, count) }
            }
        }
    }
}
