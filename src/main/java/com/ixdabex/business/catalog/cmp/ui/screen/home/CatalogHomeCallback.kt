/*
 * Packs several one-argument callbacks into a single function type whose two captured values have
 * a meaning that depends on kind. Each branch casts arg and the captured values without checks, so
 * a kind paired with the wrong arguments throws at call time instead of failing to compile. Every
 * branch returns Unit, so callers get a result only through side effects.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks
import com.ixdabex.business.catalog.cmp.model.ui.scanbarcode.BarcodeCaptureDialogState
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABAction
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/**
 * Shared one-argument callback. [kind] picks the behaviour:
 * 0 handles an expandable FAB action, 1 fills analytics info with an order id and status,
 * 2 forwards a selected tab index, anything else builds a websocket request.
 */
class CatalogHomeCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // arg must be a PBExpandableFABAction and first must hold the catalog callbacks;
                // second is cast only when the scan action arrives.
                val action = arg as PBExpandableFABAction
                val actions = first as CatalogActionCallbacks
                when (action) {
                    PBExpandableFABAction.CATALOG_CREATION_ADD_CUSTOM_PRODUCT ->
                        actions.onAddCustomProductClick(action.title)
                    PBExpandableFABAction.CATALOG_CREATION_BROWSE_CATALOG ->
                        actions.onBrowseGlobalCatalogClick(action.title)
                    // Scanning goes to the barcode dialog state rather than to the callbacks, and
                    // any other FAB action is silently ignored.
                    PBExpandableFABAction.CATALOG_CREATION_SCAN_BARCODE ->
                        (second as BarcodeCaptureDialogState).onScanBarcodeRequest()
                    else -> Unit
                }
                return Unit
            }
            1 -> {
                val builder = arg as AnalyticsInfoBuilder
                // Both captured values must be non-null Strings, or the cast throws before
                // anything is written into the builder.
                builder.put(StringAnalyticsConstants.orderId, first as String)
                builder.put(StringAnalyticsConstants.status, second as String)
                return Unit
            }
            2 -> {
                val selectedTab = arg as TabData
                // The same index goes first to the function held in first and then to onTabSwitch,
                // in that order.
                val index = selectedTab.tabIndex
                (first as (Int) -> Any?).invoke(index)
                (second as OrderHomeScreenActions).onTabSwitch(index)
                return Unit
            }
            else -> {
                // Here first holds the URL string and second holds the request block, while arg is
                // the builder being configured.
                val request = second as HttpRequestBuilder.() -> Unit
                val builder = arg as HttpRequestBuilder
                // The URL string is applied first, then the caller's request block.
                builder.url(first as String)
                // Because this block runs after url(), any URL it sets replaces the one applied
                // above.
                builder.request()
                return Unit
            }
        }
    }
}
