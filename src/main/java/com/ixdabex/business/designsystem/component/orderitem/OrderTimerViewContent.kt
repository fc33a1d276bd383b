/*
 * Renders an order timer as a colored block with a large time value above a smaller unit label.
 * Each call splits the remaining seconds into days, hours, minutes and seconds, then formats the
 * largest nonzero unit. The timer state picks the urgent or neutral theme colors and the message.
 * The caller's callback learns of each new state through a launched effect.
 */
package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

class OrderTimerViewContent(
    private val onTimerStateChange: (OrderTimerState) -> Unit,
    private val messages: Pair<StringResource, StringResource>,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(
        timerState: OrderTimerState,
        timeLeft: Long,
    ) {
        // Keyed on timerState, so the callback runs on first composition and again only when the
        // state changes, not each time timeLeft changes.
        LaunchedEffect(timerState) { onTimerStateChange(timerState) }

        val isOverTime = timerState == OrderTimerState.TIME_EXCEEDED
        // The first message is shown while time remains and the second once time is exceeded.
        val displayMessage = if (isOverTime) {
            stringResource(messages.second)
        } else {
            stringResource(messages.first)
        }

        // Time calculations
        val days = timeLeft / 86400
        // timeLeft is read as seconds, with 86400 per day and 3600 per hour; for example, 90061
        // gives 1 day, 1 hour, 1 minute and 1 second.
        val hours = (timeLeft % 86400) / 3600
        val minutes = (timeLeft % 3600) / 60
        val seconds = timeLeft % 60

        // Branches are checked from the smallest unit upward and the first match wins; in every
        // branch a leading + marks exceeded time.
        val displayValue = when {
            // Under a minute the value shows as 00:SS; for example, 45 gives "00:45", or "+00:45"
            // when over time.
            days == 0L && hours == 0L && minutes == 0L -> {
                val secsPrefix = if (isOverTime) "+" else ""
                Pair(
                    "${secsPrefix}00:${seconds.toString().padStart(2, '0')}",
                    "SECS $displayMessage",
                )
            }

            // Under an hour the value shows as MM:SS; for example, 125 gives "02:05".
            days == 0L && hours == 0L && minutes > 0L -> {
                val minsPrefix = if (isOverTime) "+" else ""
                val formattedTime = "$minsPrefix${minutes.toString().padStart(2, '0')}:" +
                    seconds.toString().padStart(2, '0')
                Pair(
                    formattedTime,
                    "MINS $displayMessage",
                )
            }

            // Under a day the value shows as HH:MM and drops the seconds; for example, 3725 gives
            // "01:02".
            days == 0L && hours > 0L -> {
                val hrsPrefix = if (isOverTime) "+" else ""
                val formattedTime = "$hrsPrefix${hours.toString().padStart(2, '0')}:" +
                    minutes.toString().padStart(2, '0')
                Pair(
                    formattedTime,
                    "HRS $displayMessage",
                )
            }

            else -> {
                // A day or more shows only the day count, with DAY used for exactly one; for
                // example, 172800 gives "2" and DAYS.
                val daysPrefix = if (isOverTime) "+" else ""
                Pair(
                    "$daysPrefix$days",
                    if (days == 1L) "DAY $displayMessage" else "DAYS $displayMessage",
                )
            }
        }

        // Colors
        val timerBgColor = when (timerState) {
            // Both urgent states share the urgent background; every other state uses the neutral
            // one.
            OrderTimerState.TIME_EXCEEDED,
            OrderTimerState.CLOSE_TO_TIMEOUT,
            -> PincodeBusinessThemeV2.colors.urgentBackground

            else -> PincodeBusinessThemeV2.colors.neutralBackground
        }

        // The text color follows the same split as the background, so the value and the label
        // always match the block's palette.
        val timerTextColor = when (timerState) {
            OrderTimerState.TIME_EXCEEDED,
            OrderTimerState.CLOSE_TO_TIMEOUT,
            -> PincodeBusinessThemeV2.colors.urgentContent
            else -> PincodeBusinessThemeV2.colors.neutralContent
        }

// UI Layout
        Column(
            modifier
                .background(color = timerBgColor, shape = RectangleShape)
                .padding(horizontal = PincodeBusinessThemeV2.spacing.medium, vertical = PincodeBusinessThemeV2.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Timer value text
            PBText.themedText(
                text = displayValue.first,
                style = PincodeBusinessThemeV2.typography.title,
                modifier = Modifier.fillMaxWidth(),
                color = timerTextColor,
            )
            // Timer message text
            PBText.themedText(
                text = displayValue.second,
                style = PincodeBusinessThemeV2.typography.label,
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.small),
                color = timerTextColor,
            )
        }
    }
}
