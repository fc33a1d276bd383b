/*
 * Carries timer display data: optional start and end times, a visibility flag, and an optional
 * pair of message resources.
 */
package com.ixdabex.business.order.cmp.model.ui

import kotlin.Pair
import org.jetbrains.compose.resources.StringResource

data class OrderTimerViewData(
    val actualEndTime: Long?,
    val showTimer: Boolean,
    val timerMessagePair: Pair<StringResource, StringResource>?,
    val startTime: Long?,
)
