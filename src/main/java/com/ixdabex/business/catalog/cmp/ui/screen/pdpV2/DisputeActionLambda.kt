/*
 * Packs four unrelated single-argument actions into one callable type, and caseId picks the
 * action. Case 0 forwards a selected sellable batch to the PDP screen actions. Case 1 sets a
 * keyframes animation's duration from a captured integer state. Case 2 adds the captured string as
 * the order id. Any other case sends a dispute-action click event. Every branch casts captured and
 * the argument, so a wrong pairing throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeActionTypeAnalytics
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel

/**
 * The captured value must match the case: screen actions for 0, an integer MutableState for 1, a
 * String for 2, a dispute details view model otherwise.
 */
internal class DisputeActionLambda(
    val captured: Any,
    // Selects which of the merged actions this instance runs.
    val caseId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val batch = p1 as SellableBatch
                (captured as PDPV2ScreenActions).onStockAlterationBatchSelected(batch)
            }

            1 -> {
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<*>
                // The state is read each time the keyframes config is built, so the duration
                // follows the current value, for example 300 gives a 300 ms animation.
                val duration = (captured as MutableState<Int>).value
                config.durationMillis = duration
            }

            2 -> {
                val builder = p1 as AnalyticsInfoBuilder
                builder.put(StringAnalyticsConstants.orderId, captured as String)
            }

            else -> {
                val actionType = p1 as DisputeNoResolutionType
                val vm = captured as DisputeDetailsScreenViewModel
                val tracker = vm.analytics
                // A missing dispute or order id is sent as an empty string rather than null, so
                // the event is still built and sent.
                val disputeId = vm.disputeId.orEmpty()
                val orderId = vm.orderId.orEmpty()
                // The action is reported by the enum constant's name, so renaming a
                // DisputeNoResolutionType constant changes the recorded value.
                val action = actionType.name
                tracker.analyticsManager.track(
                    DisputeAnalyticsTracker.category,
                    PincodeBusinessAnalyticsEvent.ORDER_DISPUTE_ACTION_CLICKED,
                    AnalyticsEventFactory.create(DisputeActionTypeAnalytics(disputeId, orderId, action)),
                )
            }
        }
    }
}
