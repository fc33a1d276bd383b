/*
 * Packs two unrelated single-argument callbacks into one function object whose target type is tied
 * to branch. Branch 0 needs a CatalogViewItemDetailsScreenViewModel and any other branch needs a
 * DisputeNoResolutionFlowActions. A mismatched pair only fails, with a cast error, when the
 * callback is invoked.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.ui.text.input.TextFieldValue

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ProductUnitListingAnalyticsInfo
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions

/**
 * Single-argument callback whose behaviour is selected by [branch]:
 * 0 logs the HSN search click on the item details screen, any other value
 * forwards the entered text to the dispute flow.
 */
class PdpActionLambda(
  val target: Any,
  val branch: Int
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (branch) {
      // The argument is ignored on this path; only the view model's fields feed the event.
      0 -> {
        val vm = target as CatalogViewItemDetailsScreenViewModel
        val catalogAnalytics = vm.analytics.pdpAnalytics
        val pageId = CatalogScreen.PDP_VIEW_DETAILS_SCREEN.screenName
        val category = PincodeBusinessAnalyticsCategory.CATALOG
        val event = PincodeBusinessAnalyticsEvent.PDP_SEARCH_HSN_CLICKED
        // The payload combines the details screen name with the view model's source, unitId and
        // listingId.
        val analyticsData = AnalyticsEventFactory.create(
          ProductUnitListingAnalyticsInfo(pageId, vm.source, vm.unitId, vm.listingId)
        )
        catalogAnalytics.analyticsManager.track(category, event, analyticsData)
      }

      else -> {
        // The argument must be a non-null TextFieldValue; otherwise the cast throws before the
        // dispute callback runs.
        val newValue = value as TextFieldValue
        (target as DisputeNoResolutionFlowActions).onCustomReasonChange(newValue)
      }
    }
  }
}
