/*
 * Stores the value of ServerTime.getCurrentServerTime() in currTime, so composables reading that
 * state see it; callers must run inside a coroutine.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.MutableState
import com.ixdabex.business.network.servertime.ServerTime

internal suspend fun OrderDetailsHeaderTimeUpdate(
    currTime: MutableState<Long>
) {
    currTime.value = ServerTime.getCurrentServerTime()
}
