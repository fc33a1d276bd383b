/*
 * Dispatches a one-argument callback on a captured target. Variant 0 handles a sellable-batch
 * selection on the PDP. It first sends an analytics event built from the view model's source,
 * listing id and unit id together with the batch id. It then switches the stock-alteration panel
 * in uiState to the alteration details for that batch. Any other variant passes an order id string
 * to OrderDetailsActions.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.SellableBatchAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockAlterationViewType
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions

/**
 * Runs one of several callbacks, chosen by [variant], on the captured [target].
 */
class PdpBatchSelectHandler(
    val target: Any?,
    val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val selectedBatch = arg as SellableBatch
                val viewModelInstance = target as PDPV2ViewModel
                val batchIdSelectTracker = viewModelInstance.analytics.pdpAnalytics
                val screenName = CatalogScreen.PDP_V2_SCREEN.screenName
                val source = viewModelInstance.getSource()
                val listingId = viewModelInstance.getListingId()
                val unitId = viewModelInstance.getUnitId()
                val batchId = selectedBatch.sellableBatchId
                // The event is sent whatever the current uiState, so a selection made while the
                // state is not Success is still tracked.
                batchIdSelectTracker.analyticsManager.track(
                    category = PincodeBusinessAnalyticsCategory.CATALOG,
                    event = PincodeBusinessAnalyticsEvent.PDP_STOCK_ALTERATION_SELECT_SELLABLE_BATCH,
                    properties =
                        AnalyticsEventFactory.create(
                            SellableBatchAnalytics(
                                pageId = screenName,
                                source = source,
                                productUnitId = unitId,
                                productListingId = listingId,
                                sellableBatchId = batchId,
                            ),
                        ),
                )
                val uiStateFlow = viewModelInstance.uiState
                val currentState = uiStateFlow.value
                // Only the Success state is rewritten. Loading or failure states keep their value,
                // and the selection has no visible effect there.
                if (currentState is PDPV2UiState.Success) {
                    val stockAlterationData = currentState.catalogStockAlterationData
                    // If catalogStockAlterationData is null, the safe call keeps it null and only
                    // a copied Success is written back. Otherwise the view type, the stock count
                    // taken from the batch quantity, and the selected batch are all replaced
                    // together.
                    uiStateFlow.value =
                        currentState.copy(
                            catalogStockAlterationData =
                                stockAlterationData?.copy(
                                    viewType = CatalogStockAlterationViewType.ALTERATION_DETAILS,
                                    stockCount = selectedBatch.quantity,
                                    selectedBatch = selectedBatch,
                                ),
                        )
                }
            }

            else -> {
                // Every variant other than 0 lands here, and arg must be the order's friendly id
                // string.
                val orderFriendlyId = arg as String
                (target as OrderDetailsActions).onOrderIdClicked(orderFriendlyId)
            }
        }
    }
}
