/*
 * Maps caseIndex to one side effect on a target given at construction, so a single callback type
 * can stand in for several screen actions. Those actions are recording a camera-image selection
 * and clearing the preview, updating a product, turning off a boolean state, and going back from
 * an in-store order. Nothing is stored between calls, and each invoke runs only its own case.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.ChannelSerializerLambda
import com.ixdabex.business.catalog.cmp.vm.CatalogImageUploadManager
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.order.cmp.actions.InStoreOrderDetailsActions
import io.ktor.http.content.PartData

/**
 * Zero-argument callback chosen by caseIndex. Cases 0 to 3 run side effects and return Unit; the
 * bodies of cases 4 and above are private to Ktor and kotlinx.serialization, and no caller uses them.
 * Target is cast per case, so a mismatched target throws.
 */
class PdpEventHandler(
    private val target: Any,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val manager = target as CatalogImageUploadManager
                // The event is sent before selectPreviewImage(null) runs; its properties are built
                // from manager.pageId and the name of manager.type.
                manager.analytics.removeImageAnalytics.analyticsSender.track(
                    category = PincodeBusinessAnalyticsCategory.CATALOG,
                    event = PincodeBusinessAnalyticsEvent.CAMERA_CAPTURED_IMAGE_SELECTED_CLICKED,
                    properties = AnalyticsEventFactory.create(
                        ChannelSerializerLambda(
                            arity = 0, fn1 = manager.pageId,
                            item = manager.type.name,
                        )
                    )
                )
                manager.selectPreviewImage(null)
                return Unit
            }
            1 -> {
                (target as CatalogViewItemDetailsScreenViewModel).updateProduct()
                return Unit
            }
            2 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            3 -> {
                (target as InStoreOrderDetailsActions).onBackPress()
                return Unit
            }
            // The cast runs while the message is built, so a target that is not PartData throws
            // ClassCastException instead of UnsupportedOperationException; the else branch does
            // the same with List.
            4 -> throw UnsupportedOperationException("part ${target as PartData}")
            else -> throw UnsupportedOperationException("serializers ${target as List<*>}")
        }
    }
}
