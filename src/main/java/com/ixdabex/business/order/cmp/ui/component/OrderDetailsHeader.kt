/*
 * Draws the top bar of an order details screen. It shows a back icon, then a column with the order
 * state's label and an optional countdown, then an optional print icon and a refresh icon. Clicks
 * are not handled here; each icon forwards to the callback passed in for it. The bar's color comes
 * from the order state: cancelled and declined orders use the theme's error color and all others
 * use its primary color. The countdown gets server time read once when the header enters
 * composition, and the timer text builder receives the same background color state.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.ic_arrow_back
import com.ixdabex.business.designsystem.components.ic_print
import com.ixdabex.business.designsystem.components.ic_refresh
import com.ixdabex.business.designsystem.component.orderitem.OrderCountDownTimer
import androidx.compose.ui.draw.shadow
import androidx.compose.foundation.shape.RoundedCornerShape
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.lornelio.kmp_fl_order_data.generated.resources.Res as OrderDataRes
import org.lornelio.kmp_fl_order_data.generated.resources.order_state_accepted
import org.lornelio.kmp_fl_order_data.generated.resources.order_state_cancelled
import org.lornelio.kmp_fl_order_data.generated.resources.order_state_created
import org.lornelio.kmp_fl_order_data.generated.resources.order_state_declined
import org.lornelio.kmp_fl_order_data.generated.resources.order_state_delivered
import org.lornelio.kmp_fl_order_data.generated.resources.order_state_packing
import org.lornelio.kmp_fl_order_data.generated.resources.order_state_ready_to_ship
import org.lornelio.kmp_fl_order_data.generated.resources.order_state_return_to_origin
import org.lornelio.kmp_fl_order_data.generated.resources.order_state_shipping

@Composable
fun OrderDetailsHeader(
    modifier: Modifier,
    data: OrderDetailsViewData,
    showPrinterIcon: Boolean,
    onRefreshPageClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onPrinterClick: () -> Unit
) {
    val spacing = PincodeBusinessTheme.spacing
    val typography = PincodeBusinessTheme.typography
    val colors = PincodeBusinessTheme.colors
    val corners = PincodeBusinessTheme.cornerRadius
    // Latest server time, used as the countdown's current time; it
    // stays 0 until the first value arrives.
    var now by remember { mutableStateOf(0L) }
    // Keyed on Unit, this effect runs once each time the header enters composition, so now is
    // fetched a single time and this function never refreshes it, even when new data is passed in.
    LaunchedEffect(Unit) {
        now = ServerTime.getCurrentServerTime()
    }
    val primary = colors.primary.value
    val error = colors.error.value
    // Only these two states count as cancelled; for example, RETURN_TO_ORIGIN keeps the primary
    // color.
    val isCanceled = data.orderState == OrderState.CANCELLED || data.orderState == OrderState.DECLINED

    // Header background is picked again from the order state whenever that state changes
    val bgColor = remember(isCanceled, primary, error) { mutableStateOf(if (isCanceled) error else primary) }

    // The background reads bgColor as a MutableState, so any value written to it recolors the bar
    // until isCanceled or either theme color changes and the state is seeded again. Background
    // comes before padding so the inset is colored too, and padding comes before fillMaxWidth so
    // the content sits inside that inset.
    Row(
        modifier =
            modifier
                .shadow(PincodeBusinessThemeV2.elevation.card, RoundedCornerShape(corners.large))
                .background(bgColor.value)
                .padding(spacing.medium)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding is applied before clickable, so the touch area covers only the icon and not the
        // space around it; the other two icons follow the same order.
        PBIcon(
            modifier =
                Modifier
                    .padding(spacing.medium)
                    .clickable(
                        onClick = onBackButtonClick
                    ),
            painter = painterResource(Res.drawable.ic_arrow_back),
            tint = Color.Unspecified,
            size = 20
        )
        // weight(1f) gives the column all the width the icons leave, which pushes the print and
        // refresh icons to the end of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            val orderStateLabel =
                stringResource(
                    when (data.orderState) {
                        OrderState.READY_TO_SHIP -> OrderDataRes.string.order_state_ready_to_ship
                        OrderState.SHIPPING -> OrderDataRes.string.order_state_shipping
                        OrderState.DELIVERED -> OrderDataRes.string.order_state_delivered
                        OrderState.CREATED -> OrderDataRes.string.order_state_created
                        OrderState.ACCEPTED -> OrderDataRes.string.order_state_accepted
                        OrderState.PACKING -> OrderDataRes.string.order_state_packing
                        OrderState.RETURN_TO_ORIGIN -> OrderDataRes.string.order_state_return_to_origin
                        OrderState.DECLINED -> OrderDataRes.string.order_state_declined
                        OrderState.CANCELLED -> OrderDataRes.string.order_state_cancelled
                    }
                )
            PBText(
                text = orderStateLabel,
                style = typography.titleMedium,
                color = colors.onPrimary.value
            )
            // takeIf drops the timer data when showTimer is false. The countdown then appears only
            // if both startTime and actualEndTime are non-null; for example, showTimer true with a
            // null end time shows no timer.
            val timer = data.orderTimerData?.takeIf { it.showTimer }
            val timerStart = timer?.startTime
            val timerEnd = timer?.actualEndTime
            if (timerStart != null && timerEnd != null) {
                // For each call, the slot lambda builds a renderer from the order data and the
                // shared bgColor state, then invokes it with the timer's state and time.
                OrderCountDownTimer(
                    startTime = timerStart,
                    currTime = now,
                    endTime = timerEnd
                ) { state, time ->
                    OrderDetailsHeaderTimerText(data, bgColor)(state, time)
                }
            }
        }

        // The print icon is shown only when requested, while the refresh icon after it is always
        // shown at the row's end.
        if (showPrinterIcon) {
            PBIcon(
                modifier =
                    Modifier
                        .padding(spacing.medium)
                        .clickable(
                            onClick = onPrinterClick
                        ),
                painter = painterResource(Res.drawable.ic_print),
                tint = Color.Unspecified,
                size = 20
            )
        }
        PBIcon(
            modifier =
                Modifier
                    .padding(spacing.medium)
                    .clickable(
                        onClick = onRefreshPageClick
                    ),
            painter = painterResource(Res.drawable.ic_refresh),
            tint = Color.Unspecified,
            size = 20
        )
    }
}
