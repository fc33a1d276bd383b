/*
 * Wraps several unrelated one-argument callbacks behind one function type, with kind choosing the
 * branch and target holding what that branch needs: an int state, a header value, a view model or
 * an HTTP engine. Each branch casts p1 and target to its own expected types, so a mismatched pair
 * throws ClassCastException.
 */
package com.ixdabex.business.designsystem.component.fab

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeActionTypeAnalytics
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel
import io.ktor.client.engine.HttpClientEngine
import io.ktor.http.HeadersBuilder

// Shared single-argument callback; `kind` selects which of the bundled callbacks runs.
class FabActionDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (kind) {
		// Copies the current int state into the keyframes duration, so the animation length
		// follows that state when the spec is built.
		0 -> {        val kf = p1 as KeyframesSpec.KeyframesSpecConfig<*>
			@Suppress("UNCHECKED_CAST")
			kf.durationMillis = (target as MutableState<Int>).value
			Unit
		}
		// append adds a value rather than replacing one, so an existing header of this name stays
		// alongside it.
		1 -> {        val builder = p1 as HeadersBuilder
			builder.append("X-AUTHORIZED-FOR-ID", target as String)
		}
		2 -> {        val noResolutionType = p1 as DisputeNoResolutionType
			val vm = target as DisputeDetailsScreenViewModel
			// Missing ids become empty strings, so the decline is still tracked rather than
			// skipped.
			val disputeId = vm.disputeId.orEmpty()
			val orderId = vm.orderId.orEmpty()
			// The enum constant's name is sent as the action type, so renaming a constant changes
			// the reported value.
			val actionType = noResolutionType.name
			val tracker = vm.analytics
			val event = PincodeBusinessAnalyticsEvent.ORDER_DISPUTE_ACTION_POPUP_DECLINED
			val info = AnalyticsEventFactory.create(DisputeActionTypeAnalytics(disputeId, orderId, actionType))
			tracker.analyticsManager.track(DisputeAnalyticsTracker.category, event, info)
			Unit
		}
		// A null argument fails the cast to Any.
		3 -> {        val image = p1 as Any
			(target as OrderCameraScreenViewModel).onImageCapture(image)
			Unit
		}
		// Inverts the current label-print value, so false becomes true and true becomes false.
		4 -> {        val vm = target as PrinterSettingsViewModel
			val flow = vm.labelPrintEnabled
			vm.onLabelPrintEnabledChange(!flow.value)
			Unit
		}
		// The client's job completion closes its engine.
		else -> (target as HttpClientEngine).close()
	}
}
