/*
 * Draws the today's-sales tab of the in-store orders screen from data passed in by the caller,
 * keeping no state except the scroll position. With no orders it shows only an empty-state card
 * whose button starts a new order. Otherwise a scrolling column stacks a create-order button, the
 * sales totals and the order list. Both buttons call actions.onNewInStoreOrderClick with the same
 * source tag, and list taps go to actions.onOrderItemClick.
 */
@file:JvmName("InStoreTodaysSalesTabScreenKt")
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.provider.OrderModules
import com.ixdabex.business.order.cmp.actions.InStoreActions
import com.ixdabex.business.order.cmp.ui.component.TodaysSalesView
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreOrderListItemData
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * totalSalesCount and totalSalesAmount are passed in apart from orders and are shown as given,
 * never counted from the list.
 */
@Composable
fun InStoreTodaysSalesTabScreen(
    orders: List<InStoreOrderListItemData>,
    actions: InStoreActions,
    totalSalesCount: Int,
    totalSalesAmount: Double,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied here only; every inner element starts from a fresh
    // Modifier.
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // Only the list decides the branch, so an empty list shows the empty card even when
        // totalSalesCount is above zero.
        if (orders.isEmpty()) {
            // The card fills the whole column over a color01 background.
            PBErrorCard(
                icon = painterResource(OrderModules.emptyOrdersImage.value),
                title = stringResource(LazyServiceRegistry.emptyOrdersTitle.value),
                subTitle = stringResource(LazyServiceRegistry.emptyOrdersMessage.value),
                modifier = Modifier
                    .fillMaxSize()
                    .background(PincodeBusinessThemeV2.colors.color01),
                buttonText = stringResource(LazyServiceRegistry.createOrderButtonText.value),
                buttonIcon = painterResource(e0.i()),
                action = { actions.onNewInStoreOrderClick("IN_STORE_ORDER_TODAY_SALES") },
            )
        } else {
            // Button, totals and list scroll together. The scroll position is remembered across
            // recompositions but is lost when the list empties and this branch leaves composition.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // Padding is only on the start and top, so the gap below the button comes from the
                // padding on the totals.
                Row(
                    modifier = Modifier
                        .padding(
                            start = PincodeBusinessThemeV2.spacing.large,
                            top = PincodeBusinessThemeV2.spacing.large,
                        )
                ) {
                    // Same text, icon and source tag as the empty card's button, so the handler
                    // cannot tell which one was tapped.
                    PBButtonV2(
                        data = PBButtonDataV2(
                            type = PBButtonTypeV2.PRIMARY_DEFAULT,
                            text = stringResource(LazyServiceRegistry.createOrderButtonText.value),
                            startIcon = painterResource(e0.i()),
                        ),
                        onClick = { actions.onNewInStoreOrderClick("IN_STORE_ORDER_TODAY_SALES") },
                    )
                }
                // The two paddings stack. Above the totals the gap is smallSpace plus large,
                // and on the other sides it is large.
                TodaysSalesView(
                    invoicesCount = totalSalesCount,
                    revenue = totalSalesAmount,
                    modifier = Modifier
                        .padding(top = PincodeBusinessThemeV2.spacing.smallSpace)
                        .padding(PincodeBusinessThemeV2.spacing.large),
                )
                // The click callback is passed on as it is, and the list has large padding on
                // every side.
                renderOrderList(
                    title = stringResource(LazyServiceRegistry.orderListTitle.value),
                    orders = orders,
                    modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.large),
                    onOrderItemClick = actions.onOrderItemClick,
                )
            }
        }
    }
}
