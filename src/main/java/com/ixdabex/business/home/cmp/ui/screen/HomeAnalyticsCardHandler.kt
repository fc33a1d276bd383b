/*
 * Handles a tap on a home analytics card. The tapped model becomes the selected state, and then a
 * HOME_PAGE_ANALYTICS_CARD_CLICKED event is tracked with a payload built from the card's title and
 * value.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogMultiActionLambda
import com.ixdabex.business.home.cmp.model.ui.AnalyticsUiModel
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel

internal class HomeAnalyticsCardHandler(
    private val viewModel: HomeScreenViewModel,
    private val selectedState: MutableState<AnalyticsUiModel?>,
) : (AnalyticsUiModel) -> Unit {
    override fun invoke(analyticsUiModel: AnalyticsUiModel) {
        // Title and value are read before the selection update and are passed with the constant 1
        // into the event payload.
        val title = analyticsUiModel.title
        val value = analyticsUiModel.value
        selectedState.value = analyticsUiModel
        viewModel.analytics.contract.track(
            PincodeBusinessAnalyticsCategory.HOME,
            PincodeBusinessAnalyticsEvent.HOME_PAGE_ANALYTICS_CARD_CLICKED,
            AnalyticsEventFactory.create(CatalogMultiActionLambda(1, title, value)),
        )
    }
}
