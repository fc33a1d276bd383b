/*
 * Packs three click behaviours into one no-argument callback, picked at invoke time by the
 * target's runtime type. A view model target logs a scan-seller-code analytics event built from
 * its source and product details, then navigates to the barcode scan screen tagged with the PDP
 * screen name. A no-argument function target runs and then runs the second callback. Anything else
 * is treated as a callback that receives a shipping order item. Each secondary constructor fixes
 * the value type that its branch later casts to.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ProductListingAnalytics
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.designsystem.component.orderitem.OrderItem

internal class PdpSellerCodeAction(
    private val target: Any,
    private val value: Any,
) : () -> Unit {
    // Target is the CatalogViewItemDetailsScreenViewModel, value is the
    // NavController.
    constructor(
        viewModel: CatalogViewItemDetailsScreenViewModel,
        navController: NavController,
    ) : this(target = viewModel, value = navController)

    // Both callbacks are invoked in order.
    constructor(
        onScanSellerCodeClicked: () -> Unit,
        parentOnScanSellerCodeClicked: () -> Unit,
    ) : this(target = onScanSellerCodeClicked, value = parentOnScanSellerCodeClicked)

    @Suppress("UNCHECKED_CAST")
    constructor(
        onImageClicked: (OrderItem.Shipping) -> Unit,
        item: OrderItem.Shipping,
    ) : this(target = onImageClicked, value = item)

    override fun invoke() {
        // Branch order matters: a one-argument item callback is not a Function0, so it falls
        // through to else, while the two-callback form lands in the Function0 branch.
        when (val t = target) {
            is CatalogViewItemDetailsScreenViewModel -> {
                val viewModel = t
                val navController = value as NavController
                val catalogAnalytics = viewModel.analytics.actionAnalytics
                val screen = CatalogScreen.PDP_VIEW_DETAILS_SCREEN
                val pageId = screen.screenName
                val source = viewModel.source
                val unitId = viewModel.productDetails.unitId
                // A null listingId is sent as an empty string, while unitId is passed on as it is.
                val listingId = viewModel.productDetails.listingId.orEmpty()
                catalogAnalytics.tracker
                    .track(
                        PincodeBusinessAnalyticsCategory.CATALOG,
                        PincodeBusinessAnalyticsEvent.PDP_SCAN_SELLER_CODE_PRESSED,
                        AnalyticsEventFactory.create(
                            ProductListingAnalytics(
                                pageId,
                                source,
                                unitId,
                                listingId,
                            ),
                        ),
                    )
                // Navigation runs only after track returns, so the event is recorded while this
                // screen is still the current one.
                navController.navigate(
                    CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen.scanBarcodeAndGetResultScreen.buildRoute(
                        screen.screenName,
                        "PDP_SELLER_CODE",
                    ),
                )
            }

            is Function0<*> -> {
                // The local callback runs before the parent one; if it throws, the parent callback
                // never runs.
                t.invoke()
                @Suppress("UNCHECKED_CAST")
                (value as () -> Unit).invoke()
            }

            else -> {
                // Target is a callback taking the item, value is the item itself.
                @Suppress("UNCHECKED_CAST")
                val onImageClicked = t as (OrderItem.Shipping) -> Unit
                val item = value as OrderItem.Shipping
                onImageClicked(item)
            }
        }
    }
}
