/*
 * Packs four unrelated one-argument callbacks into one function type chosen by kind: kind 0 stores
 * a layout's size, kind 1 copies order counts into analytics info, kind 2 records an HTTP status
 * code, and any other kind selects a receipt size.
 */
package com.ixdabex.business.designsystem.component.fab

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.order.cmp.model.OrderOverviewSnapshot
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel
import io.ktor.client.plugins.ClientRequestException
import kotlin.jvm.internal.Ref

// Shared single-argument callback; `kind` selects which of the bundled callbacks runs.
class FabCallbackDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (kind) {
		// Converts the measured integer pixel size to a float Size, so 1080×1920 becomes
		// 1080f×1920f.
		0 -> {        val coords = p1 as LayoutCoordinates
			@Suppress("UNCHECKED_CAST")
			(target as MutableState<Size>).value = coords.size.toSize()
			Unit
		}
		1 -> {        val info = p1 as AnalyticsInfoBuilder
			// Each order-stage count goes under its own analytics key, unchanged.
			val counts = target as OrderOverviewSnapshot
			info.put(IntAnalyticsConstants.liveCount, counts.live)
			info.put(IntAnalyticsConstants.incomingOrderCount, counts.new)
			info.put(IntAnalyticsConstants.acceptedOrderCount, counts.accepted)
			info.put(IntAnalyticsConstants.packingOrderCount, counts.packing)
			info.put(IntAnalyticsConstants.rtdCount, counts.rtd)
			info.put(IntAnalyticsConstants.ofdCount, counts.ofd)
			Unit
		}
		2 -> {        val e = p1 as Exception
			// Only client-error responses are recorded, so a 404 stores 404 while other exceptions
			// leave the ref as it was.
			if (e is ClientRequestException) {
				@Suppress("UNCHECKED_CAST")
				(target as Ref.ObjectRef<Any?>).element = e.response.status.value
			}
			Unit
		}
		else -> {        val value = p1 as String
			val vm = target as PrinterSettingsViewModel
			// A string that matches no listed receipt size is ignored, so printReceiptSize
			// keeps its previous value.
			vm.printReceiptSizes.value.firstOrNull { it == value }?.let {
				vm.onPrintReceiptSizeChange(it)
			}
			Unit
		}
	}
}
