/*
 * Runs one of three unrelated actions, chosen by the branch number fixed at construction, after
 * casting receiver, extra and the argument to the types that branch expects. Branch 0 handles
 * gallery picks, branch 1 tracks and opens the all-orders screen, and any other value renders HTTP
 * auth parameters. A mismatched type throws ClassCastException at the cast, except list element
 * types, which are only checked when used.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import io.github.vinceglb.filekit.core.PlatformFile
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.order.cmp.analytics.OrderCountAnalyticsLambda
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeNoResolutionFlowActions
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderState
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader

class ScreenActionHandler(private val branch: Int, private val receiver: Any, private val extra: Any) : Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (branch) {
        0 -> {
            @Suppress("UNCHECKED_CAST") val uris = p1 as List<PlatformFile>
            @Suppress("UNCHECKED_CAST") val moState = extra as MutableState<Boolean>
            // The flag is cleared before the files are forwarded, and invoke returns the forwarded
            // call's result.
            moState.value = false
            (receiver as DisputeNoResolutionFlowActions).onImageSelectFromGallery(uris)
        }
        1 -> {
            val orderState = p1 as OrderState
            val viewModel = receiver as OrderHomeScreenViewModel
            // The analytics payload carries only the number of OrderItem.Created entries, so three
            // created among five orders sends 3.
            val createdOrdersCount = viewModel.ordersState.value.count { it is OrderItem.Created }
            viewModel.orderAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.ORDER,
                PincodeBusinessAnalyticsEvent.VIEW_ALL_ORDERS_CLICKED,
                AnalyticsEventFactory.create(OrderCountAnalyticsLambda(createdOrdersCount)),
            )
            (extra as NavController).navigate("order/all_orders/{orderState}".replace("{orderState}", orderState.toString()))
        }
        else -> {
            val schemeParam = p1 as HeaderValueParam
            val encoding = extra as HeaderValueEncoding
            // Renders a header with the receiver's scheme and only this one parameter, then drops
            // the scheme and the space after it, so just the encoded parameter text is returned.
            HttpAuthHeader.Parameterized((receiver as HttpAuthHeader.Parameterized).authScheme, listOf(schemeParam), encoding).render().substringAfter(' ')
        }
    }
}
