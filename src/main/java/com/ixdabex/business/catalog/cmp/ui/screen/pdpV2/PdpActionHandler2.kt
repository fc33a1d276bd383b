/*
 * Zero-argument callback that runs one of two actions chosen by caseIndex. Case 0 turns off a
 * boolean state held in owner and records a save-changes click on the listing view model passed as
 * payload. Every other index passes payload to owner's card actions as a click on the card
 * details. owner and payload are cast inside each case, so objects that do not match the index
 * throw ClassCastException only when the callback runs.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardActions
import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardTouchPoints
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.SelectedProductAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel

class PdpActionHandler2(
    private val caseIndex: Int,
    private val payload: Any,
    private val owner: Any,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                (owner as MutableState<Boolean>).value = false
                val viewModel = payload as CatalogSearchListingViewModel
                viewModel.trackSaveChangesClicked()
            }
            else -> {
                (owner as CatalogListingProductCardActions).onCardClicked(
                    CatalogListingProductCardTouchPoints.CARD_DETAILS,
                    payload as CatalogItemRenderData,
                )
            }
        }
    }
}
