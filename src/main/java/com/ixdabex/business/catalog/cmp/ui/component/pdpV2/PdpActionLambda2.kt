/*
 * A single function-object type carries several unrelated click actions, picked by kind, with two
 * untyped slots whose meaning depends on kind. Kind 0 reads text from a TextFieldValue state and
 * passes it to a string callback. Kinds 1 and 2 each send an analytics event and then navigate.
 * Any other kind copies one weekday's time slots onto every day in an FcTimingsViewModel.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.home.cmp.analytics.AnalyticsDispatchLambda
import com.ixdabex.business.home.cmp.navigation.HomeDeepLinkRoute
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel

/**
 * Nothing is checked at construction; if first or second does not match the type its branch casts
 * to, invoke throws ClassCastException.
 */
class PdpActionLambda2(
    val kind: Int,
    val first: Any,
    val second: Any,
) : () -> Unit {

    /**
     * Sets kind 3 and reverses the argument order, so the view model lands in first and the
     * selection state in second, as the else branch expects.
     */
    constructor(selectedIndexState: MutableState<Int?>, viewModel: FcTimingsViewModel) :
        this(3, viewModel, selectedIndexState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val mutableState = second as MutableState<TextFieldValue>
                val newValue = mutableState.value.annotatedString.text
                (first as (String) -> Unit).invoke(newValue)
            }
            1 -> {
                val viewModel = first as HomeScreenViewModel
                viewModel.analytics.contract.track(
                    PincodeBusinessAnalyticsCategory.HOME,
                    PincodeBusinessAnalyticsEvent.TOGGLE_TURN_ON_CLICKED,
                    AnalyticsEventFactory.create(AnalyticsDispatchLambda(0)),
                )
                // pageInfo is set after the event is tracked and before navigation, so the next
                // screen can read the page name it came from.
                viewModel.pageInfo.value = viewModel.getPageAnalytics().screenName
                (second as NavController).navigate(HomeDeepLinkRoute.StoreSettingsRoute.ROUTE)
            }
            2 -> {
                val disputeVm = first as DisputeListScreenViewModel
                disputeVm.analytics.analyticsManager.track(
                    DisputeAnalyticsTracker.category,
                    PincodeBusinessAnalyticsEvent.DISPUTE_SEARCH_BAR_CLICKED,
                    AnalyticsEventFactory.create { putString(StringAnalyticsConstants.pageId, disputeVm.getPageAnalytics().screenName) },
                )
                (second as NavController).navigate(OrderRoute.DisputeSearchLanding.route)
            }
            else -> {
                // Every kind other than 0, 1 or 2 ends up here, not only 3.
                val selectedIndexState = second as MutableState<Int?>
                val index = selectedIndexState.value
                // A null index means no day was picked, and the whole action does nothing.
                if (index != null) {
                    val vm = first as FcTimingsViewModel
                    // index must lie within dayItems, or the list lookup throws.
                    vm.mutableSelectedDay.value = vm.dayItems.value[index]
                    val compactList = vm.dayItems.value
                    val selectedSlots = compactList[index].timeSlots
                    // Every day gets the picked day's slots, and only that day is flagged. For
                    // example, with seven days and index 2, all seven take day 2's timeSlots, and
                    // only item 2 has allCheckedFlag and showAllCheckView true. isOpen24H falls
                    // back to open24h when selectedDay holds null.
                    vm.mutableDayItems.value = compactList.mapIndexed { i, item ->
                        TimingsDaySlotItem(
                            dayNum = item.dayNum,
                            name = item.name,
                            allCheckedFlag = i == index,
                            showAllCheckView = i == index,
                            timeSlots = selectedSlots,
                            isOpen24H = vm.selectedDay.value?.isOpen24H ?: vm.open24h.value,
                        )
                    }
                    // Clearing the index makes a repeated invoke a no-op until a new day is
                    // picked.
                    selectedIndexState.value = null
                }
            }
        }
    }
}
