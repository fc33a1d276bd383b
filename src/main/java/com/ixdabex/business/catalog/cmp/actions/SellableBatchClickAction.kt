/*
 * Handles a click on a sellable batch on the product detail screen. It tracks
 * PDP_SELLABLE_BATCH_CLICKED with the batch's id and then opens the edit batch route. The batch
 * travels in the route as JSON from the view model's serializer, the product details as base64 of
 * the item render JSON, and source as given.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ProductAnalyticsLambda
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import okio.ByteString.Companion.encodeUtf8

public class SellableBatchClickAction(
    public val viewModel: PDPV2ViewModel,
    public val navController: NavController,
    public val source: String
) : (SellableBatch) -> Unit {
    /**
     * Unlike the add-stock click, the event carries the clicked batch's sellableBatchId, which
     * comes from the argument rather than from the view model.
     */
    override fun invoke(sellableBatch: SellableBatch) {
        val catalogAnalytics = viewModel.analytics.pdpAnalytics
        val screenName = CatalogScreen.PDP_V2_SCREEN.screenName
        catalogAnalytics.analyticsManager.track(
            PincodeBusinessAnalyticsCategory.CATALOG,
            PincodeBusinessAnalyticsEvent.PDP_SELLABLE_BATCH_CLICKED,
            AnalyticsEventFactory.create(
                ProductAnalyticsLambda(
                    screenName,
                    viewModel.getSource(),
                    viewModel.getUnitId(),
                    viewModel.getListingId(),
                    sellableBatch.sellableBatchId,
                ),
            ),
        )
            // The batch JSON goes into the route as plain text, without base64, while
            // productDetails is encoded; an empty productDetails string fills its placeholder with
            // nothing. The placeholders are replaced in order: source, then sellable_batch, then
            // productDetails.
            val sellableBatchJson = viewModel.json.encodeToString(SellableBatch.serializer(), sellableBatch)
            val productDetails = viewModel.getItemRenderDataJson()

            navController.navigate(
                CatalogDeepLinkRoute.EditBatchScreen.editBatchScreen.route.replace(
                    "{source}",
                    source
                ).replace(
                    "{sellable_batch}",
                    sellableBatchJson
                ).replace(
                    "{productDetails}",
                    if (productDetails.isEmpty()) "" else productDetails.encodeUtf8().base64()
                )
            )

    }
}
