/*
 * Feeds every non-null session state change into UserStateCollector; null emissions are dropped
 * before they reach it.
 */
package com.ixdabex.business.application.base.cmp

import com.ixdabex.pincode.core.kmm.session.UserSessionEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun CoroutineScope.initUserStateObserver() {
    UserSessionEvents.stateChanges.filterNotNull().collect(UserStateCollector)
}
