/*
 * Renders an order header's timer line as a composable function object that takes a timer state
 * and a duration. It formats the duration and puts a label in front of it, chosen first by timer
 * state and then by order state. It draws the result as themed text. It also writes a separate
 * colour into the caller's state so the enclosing header can use it.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.orderitem.OrderTimerState
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeTypography
import com.ixdabex.business.designsystem.theme.SpacingTokens
import com.ixdabex.business.framework.base.kmp.util.DurationFormatter
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.orderdata.kmp.type.OrderState
import org.jetbrains.compose.resources.stringResource

/**
 * colorState belongs to the caller and is overwritten on every invocation. Only orderState is read
 * from order.
 */
class OrderDetailsHeaderTimerText(
    private val order: OrderDetailsViewData,
    private val colorState: MutableState<Color>
) : @Composable (OrderTimerState, Long) -> Unit {
    
    @Composable
    override fun invoke(timerState: OrderTimerState, duration: Long) {
        // The second argument is true only when timerState is TIME_EXCEEDED.
        val durationString = DurationFormatter.formatDuration(
            duration, 
            timerState == OrderTimerState.TIME_EXCEEDED
        )

        val text = when {
            // TIME_EXCEEDED takes priority over the order state. For example, an exceeded CREATED
            // order shows the exceeded label, not the created one.
            timerState == OrderTimerState.TIME_EXCEEDED -> {
                stringResource(LazyServiceRegistry.timeExceededLabel) + " $durationString"
            }
            else -> when (order.orderState) {
                OrderState.CREATED -> stringResource(LazyServiceRegistry.createdLabel) + " $durationString"
                OrderState.ACCEPTED, OrderState.PACKING ->
                    stringResource(LazyServiceRegistry.packingLabel) + " $durationString"

                OrderState.READY_TO_SHIP, OrderState.SHIPPING ->
                    stringResource(LazyServiceRegistry.shippingLabel) + " $durationString"
                else -> ""

            }
        }
        // Publish the timer colour so the enclosing header can reuse it
        colorState.value = when (timerState) {
            // CLOSE_TO_TIMEOUT gets the same colour as TIME_EXCEEDED. Every other timer state
            // falls back to color07.
            OrderTimerState.TIME_EXCEEDED -> ColorPaletteDefaults.LocalColorPalette.current.color19
            OrderTimerState.CLOSE_TO_TIMEOUT -> ColorPaletteDefaults.LocalColorPalette.current.color19
            else -> ColorPaletteDefaults.LocalColorPalette.current.color07
        }
        
        PBText.themedText(
            text = text,
            style = PincodeTypography.LocalPincodeTypography.current.textStyle,
            modifier = Modifier.padding(top = SpacingTokens.LocalSpacing.current.largeSpace),
            color = when (timerState) {
                // The text colour follows the same split but uses a different pair of palette
                // entries, so it can differ from the published header colour.
                OrderTimerState.TIME_EXCEEDED -> ColorPaletteDefaults.LocalColorPalette.current.color31
                OrderTimerState.CLOSE_TO_TIMEOUT -> ColorPaletteDefaults.LocalColorPalette.current.color31
                else -> ColorPaletteDefaults.LocalColorPalette.current.color26
            }
        )
    }
}
