/*
 * Runs an order timer: after any wait for the start time it counts whole seconds down to the end
 * time, then counts up past it. One coroutine, restarted when any timestamp changes, ticks the
 * second counters. The phase is rederived from the down count, and content receives the phase with
 * the matching count once the wait is over.
 */
@file:JvmName("OrderCountDownTimerKt")

package com.ixdabex.business.designsystem.component.orderitem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
internal fun OrderCountDownTimer(
    endTime: Long,
    currTime: Long,
    startTime: Long,
    content: @Composable ((OrderTimerState, Long) -> Unit)?,
) {
    // Seconds left are measured from the later of start and now, truncated by integer division;
    // for example, end 70000, now 10000 and start 0 give 60.
    var countDownValue by remember(endTime, currTime, startTime) {
        mutableLongStateOf(
            if (startTime > currTime) (endTime - startTime) / 1000 else (endTime - currTime) / 1000,
        )
    }

    var countUpValue by remember {
        mutableLongStateOf(0L)
    }

    val orderTimerState by remember(countDownValue) {
        mutableStateOf(
            if (countDownValue > 0) {
                // Under ten seconds left flags the near-timeout phase, and zero or below means the
                // end has passed.
                if (countDownValue < 10) OrderTimerState.CLOSE_TO_TIMEOUT else OrderTimerState.STARTED
            } else {
                OrderTimerState.TIME_EXCEEDED
            },
        )
    }

    val coroutineScope = rememberCoroutineScope()

    var job by remember {
        mutableStateOf<Job?>(null)
    }

    var showTimer by remember {
        mutableStateOf(false)
    }

    LaunchedEffect(endTime, currTime, startTime) {
        // The job lives in the composition's scope, not the effect's, so an earlier job must be
        // cancelled by hand.
        job?.cancel()
        job = coroutineScope.launch {
            if (startTime > currTime) {
                delay(startTime - currTime)
            }
            showTimer = true
            while (countDownValue > 0 && job?.isActive == true) {
                delay(1000)
                countDownValue -= 1
            }
            // Once the countdown has gone past zero, keep counting up from the overshoot
            if (countDownValue < 0 && job?.isActive == true) {
                countUpValue = abs(countDownValue)
            }
            while (job?.isActive == true) {
                delay(1000)
                countUpValue += 1
            }
        }
    }

    if (showTimer) {
        content?.invoke(
            orderTimerState,
            if (orderTimerState == OrderTimerState.TIME_EXCEEDED) countUpValue else countDownValue,
        )
    }
}
