/*
 * Shows one tab of the order list for the selected header tab, plus two confirmation bottom
 * sheets. OrderTabScreen filters the incoming orders down to the subtype that matches the selected
 * tab and counts orders per tab. It hands both to OrderTabLazyColumnContent, which fills the
 * LazyColumn. addOrderItems gives each order its own lazy item, and SingleOrderItemView picks the
 * composable for that order's subtype and feeds it a server time fetched once. The two sheets are
 * driven by Pair states that are shared with the list actions from rememberOrderListActions.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController

import com.ixdabex.business.designsystem.atom.dialog.BottomSheet
import com.ixdabex.business.designsystem.component.orderitem.AcceptedOrderItem
import com.ixdabex.business.designsystem.component.orderitem.CancelledOrderItem
import com.ixdabex.business.designsystem.component.orderitem.CreatedOrderItem
import com.ixdabex.business.designsystem.component.orderitem.DeclinedOrderItem
import com.ixdabex.business.designsystem.component.orderitem.DeliveredOrderItem
import com.ixdabex.business.designsystem.component.orderitem.OrderItem
import com.ixdabex.business.designsystem.component.orderitem.PackedOrderItem
import com.ixdabex.business.designsystem.component.orderitem.PackingOrderItem
import com.ixdabex.business.designsystem.component.orderitem.ReturnToOriginOrderItem
import com.ixdabex.business.designsystem.component.orderitem.ShippingOrderItem
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.actions.OrderListActions
import com.ixdabex.business.order.cmp.actions.rememberOrderListActions
import com.ixdabex.business.order.provider.btn_cancel
import com.ixdabex.business.order.provider.btn_yes
import com.ixdabex.business.order.provider.cancel
import com.ixdabex.business.order.provider.delivered_from_pincode
import com.ixdabex.business.order.provider.mark_ready_to_ship_message
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState
import com.ixdabex.business.order.provider.order_mark_ready_contact_change_status_for_next_day_delivery
import com.ixdabex.business.order.provider.the_next_day_msg
import com.ixdabex.business.order.provider.txt_are_you_sure
import com.ixdabex.business.order.provider.txt_ready_ship_message
import com.ixdabex.business.order.cmp.vm.OrderHomeScreenViewModel
import com.ixdabex.business.order.provider.yes_mark_as_packed_msg
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType


import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.stringResource

/**
 * Composes the order list for state.selectedOrderTab and overlays whichever confirmation sheet's
 * Pair state has true in its first slot; the view model supplies both the loading flag and the
 * list actions.
 */
@Composable
internal fun OrderTabScreen(
    state: HomeScreenState.Success,
    actions: OrderHomeScreenActions,
    orders: List<OrderItem>,
    navController: NavController,
    orderHomeScreenViewModel: OrderHomeScreenViewModel,
    isOrdersReSyncEnabled: Boolean
) {
    // Reading the collected value here makes every change to isLoading recompose this screen.
    val isLoading = orderHomeScreenViewModel.isLoading.collectAsState().value
    // Keyed on the selected tab and the order list, so the filter reruns only when one of them
    // changes. The safe cast keeps only the subtype that belongs to the tab: [Created, Packed,
    // Created] on NEW gives the two Created items, and on ACCEPTED it gives an empty list. The
    // when covers every enum value, so adding a tab type needs a branch here.
    val filterDatTabData: List<OrderItem> = remember(state.selectedOrderTab, orders) {
        when (state.selectedOrderTab) {
            OrderHeaderTabType.NEW -> orders.mapNotNull { it as? OrderItem.Created }
            OrderHeaderTabType.ACCEPTED -> orders.mapNotNull { it as? OrderItem.Accepted }
            OrderHeaderTabType.PACKING -> orders.mapNotNull { it as? OrderItem.Packing }
            OrderHeaderTabType.PACKED -> orders.mapNotNull { it as? OrderItem.Packed }
            OrderHeaderTabType.SHIPPING -> orders.mapNotNull { it as? OrderItem.Shipping }
            OrderHeaderTabType.RETURN_TO_ORIGIN -> orders.mapNotNull { it as? OrderItem.ReturnToOrigin }
            OrderHeaderTabType.DELIVERED -> orders.mapNotNull { it as? OrderItem.Delivered }
            OrderHeaderTabType.DECLINED -> orders.mapNotNull { it as? OrderItem.Declined }
            OrderHeaderTabType.CANCELLED -> orders.mapNotNull { it as? OrderItem.Cancelled }
        }
    }
    // The first slot shows or hides the sheet and the second holds the order it is about; false to
    // null means closed. This screen never sets either sheet to true itself. It passes the same
    // state objects to rememberOrderListActions, together with the "ORDER_TAB" tag.
    val isChangePickUpExpectedTimeSheetOpened =
        remember { mutableStateOf<Pair<Boolean, OrderItem.Created?>>(false to null) }
    val isMarkAsReadyToShipSheetOpened = remember { mutableStateOf<Pair<Boolean, OrderItem.Created?>>(false to null) }
    val orderListActions = rememberOrderListActions(
        orderHomeScreenViewModel,
        navController,
        isChangePickUpExpectedTimeSheetOpened,
        isMarkAsReadyToShipSheetOpened,
        "ORDER_TAB"
    )

    // Counts orders by runtime class, with 0 for any class that does not appear: [Created,
    // Created, Packed] gives NEW 2, PACKED 1 and 0 for the rest. Only six tabs get an entry, so
    // DELIVERED, DECLINED and CANCELLED are absent from the map. The map is recomputed when orders
    // change, not when the tab changes.
    val orderTabCounts = remember(orders) {
        val orderCounts = orders.groupingBy { it::class }.eachCount()
        mapOf(
            OrderHeaderTabType.NEW to (orderCounts[OrderItem.Created::class] ?: 0),
            OrderHeaderTabType.ACCEPTED to (orderCounts[OrderItem.Accepted::class] ?: 0),
            OrderHeaderTabType.PACKING to (orderCounts[OrderItem.Packing::class] ?: 0),
            OrderHeaderTabType.PACKED to (orderCounts[OrderItem.Packed::class] ?: 0),
            OrderHeaderTabType.SHIPPING to (orderCounts[OrderItem.Shipping::class] ?: 0),
            OrderHeaderTabType.RETURN_TO_ORIGIN to (orderCounts[OrderItem.ReturnToOrigin::class] ?: 0)
        )
    }
    // OrderTabLazyColumnContent returns a LazyListScope extension, which is invoked on this
    // column's scope to add the list content.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = PincodeBusinessThemeV2.colors.color01),
        content = {
            OrderTabLazyColumnContent(
                filterDatTabData,
                orderListActions,
                isLoading,
                isOrdersReSyncEnabled,
                state,
                actions,
                orderTabCounts
            )(this)
        }
    )
    if (isChangePickUpExpectedTimeSheetOpened.value.first) {
        // With no stored order, the delivery type falls back to SELF. It is compared as a string
        // against the enum's toString values.
        val deliveryType = isChangePickUpExpectedTimeSheetOpened.value.second?.deliveryType
            ?: OrderDeliveryType.SELF.toString()
        // SELF shows the ready-to-ship message with no next-day text. THIRD_PARTY shows an empty
        // message plus the styled next-day text. Any other value gets an empty message and no
        // next-day text. Both confirming and dismissing only reset the state to false to null.
        BottomSheet(
            title = stringResource(Res.string.txt_are_you_sure),
            message = when {
                deliveryType == OrderDeliveryType.SELF.toString() -> stringResource(Res.string.txt_ready_ship_message)
                else -> ""
            },
            nextDayDeliveryMessage = when {
                deliveryType == OrderDeliveryType.THIRD_PARTY.toString() -> get3PLNextDayOrderMessage()
                else -> null
            },
            confirmButtonText = stringResource(Res.string.btn_yes),
            cancelButtonText = stringResource(Res.string.btn_cancel),
            onConfirmPressed = { isChangePickUpExpectedTimeSheetOpened.value = false to null },
            onDismiss = { isChangePickUpExpectedTimeSheetOpened.value = false to null }
        )
    }
    if (isMarkAsReadyToShipSheetOpened.value.first) {
        // Back press and outside taps do not close this sheet, so the user has to choose one of
        // the two buttons. Cancelling resets the state without accepting the order, and confirming
        // does nothing beyond the reset when no order is stored.
        BottomSheet(
            title = stringResource(Res.string.txt_are_you_sure),
            message = stringResource(Res.string.mark_ready_to_ship_message),
            nextDayDeliveryMessage = null,
            confirmButtonText = stringResource(Res.string.yes_mark_as_packed_msg),
            cancelButtonText = stringResource(Res.string.cancel),
            dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            // The accept click left the order's acceptance to this sheet, so confirming accepts it.
            onConfirmPressed = {
                isMarkAsReadyToShipSheetOpened.value.second?.let(orderListActions.acceptOrder)
                isMarkAsReadyToShipSheetOpened.value = false to null
            },
            onDismiss = { isMarkAsReadyToShipSheetOpened.value = false to null }
        )
    }
}

/**
 * Draws one order row, choosing the composable by the order's sealed subtype and passing it the
 * current server time and the shared click handler.
 */
@Composable
fun SingleOrderItemView(
    orderItem: OrderItem, actions: OrderListActions, modifier: Modifier
) {
    Box(
        modifier = modifier
    ) {
        // Starts at 0, so the row is drawn with 0 until the server time arrives. The state lives
        // in this item's composition, so an item that scrolls out and back in starts at 0 again
        // and fetches again.
        val currentTime: MutableState<Long> = remember { mutableStateOf(0L) }
        // Fetches the server time once when this content enters composition
        LaunchedEffect(Unit) {
            // The Unit key means this runs once each time the content enters composition, not on
            // recomposition.
            currentTime.value = ServerTime.getCurrentServerTime()
        }

        // Every item only forwards the click callback.
        when (orderItem) {
            is OrderItem.Accepted -> {
                // Each branch passes the same server time value, but under a different parameter
                // name (quantity, amount, timestamp, countDownMillis or timerColor), plus
                // actions.onOrderItemClick.
                AcceptedOrderItem(
                    item = orderItem,
                    quantity = currentTime.readCurrentTime(),
                    onItemClick = actions.onOrderItemClick
                )
            }

            is OrderItem.Cancelled -> {
                CancelledOrderItem(
                    item = orderItem,
                    amount = currentTime.readCurrentTime(),
                    onItemClick = actions.onOrderItemClick
                )
            }

            is OrderItem.Created -> {
                CreatedOrderItem(
                    item = orderItem,
                    amount = currentTime.readCurrentTime(),
                    onItemClick = actions.onOrderItemClick
                )
            }

            is OrderItem.Declined -> {
                DeclinedOrderItem(
                    item = orderItem,
                    modifier = Modifier,
                    timestamp = currentTime.readCurrentTime(),
                    onClick = actions.onOrderItemClick
                )
            }

            is OrderItem.Delivered -> {
                DeliveredOrderItem(
                    item = orderItem,
                    modifier = Modifier,
                    timestamp = currentTime.readCurrentTime(),
                    onClick = actions.onOrderItemClick
                )
            }

            is OrderItem.Packed -> {
                PackedOrderItem(
                    item = orderItem,
                    countDownMillis = currentTime.readCurrentTime(),
                    onClick = actions.onOrderItemClick
                )
            }

            is OrderItem.Packing -> {
                PackingOrderItem(
                    item = orderItem,
                    quantity = currentTime.readCurrentTime(),
                    onItemClick = actions.onOrderItemClick
                )
            }

            is OrderItem.ReturnToOrigin -> {
                ReturnToOriginOrderItem(
                    item = orderItem,
                    quantity = currentTime.readCurrentTime(),
                    onItemClick = actions.onOrderItemClick
                )
            }

            is OrderItem.Shipping -> {
                ShippingOrderItem(
                    item = orderItem,
                    modifier = Modifier,
                    timerColor = currentTime.readCurrentTime(),
                    onClick = actions.onOrderItemClick
                )
            }
        }
    }
}

/**
 * Calling this during composition reads the state's value, so when the LaunchedEffect writes the
 * fetched time, the row recomposes.
 */
fun MutableState<Long>.readCurrentTime(): Long = this.value

/**
 * Builds the three-part next-day notice used by the pickup sheet for THIRD_PARTY orders, with only
 * the middle part styled. It is composable because stringResource and the theme can only be read
 * in composition.
 */
@Composable
fun get3PLNextDayOrderMessage(): AnnotatedString {
    return buildAnnotatedString {
        append(stringResource(Res.string.delivered_from_pincode))

        // The font resource, size and weight of body14Bold are copied into a SpanStyle, because an
        // AnnotatedString span cannot take the typography object directly.
        val bodyH2Typography = PincodeBusinessThemeV2.typography.body14Bold
        withStyle(
            SpanStyle(
                fontFamily = FontFamily(Font(bodyH2Typography.font)),
                fontSize = bodyH2Typography.fontSize,
                fontWeight = bodyH2Typography.fontWeight
            )
        ) {
            // The leading space keeps the bold part from touching the first string.
            append(" ${stringResource(Res.string.the_next_day_msg)}")
        }

        // Added straight after the bold part with no separator, so any spacing must come from the
        // string resource itself.
        append(stringResource(Res.string.order_mark_ready_contact_change_status_for_next_day_delivery))
    }
}

/**
 * Adds one lazy item per order, in list order; an empty list adds nothing.
 */
fun LazyListScope.addOrderItems(
    orders: List<OrderItem>, actions: OrderListActions
) {
    // Each item is keyed by uniqueKey. Compose rejects duplicate keys in one lazy list, so two
    // orders with the same key would fail. Stable keys keep each row's remembered time attached to
    // its order when the list reorders.
    orders.forEach { orderItem ->
        item(key = orderItem.uniqueKey) {
            SingleOrderItemView(
                orderItem = orderItem,
                actions = actions,
                modifier = Modifier
            )
        }
    }
}
