package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.pincode.core.kmm.session.UserSessionEvents

/**
 * Suspends until the flow completes or the calling coroutine is cancelled.
 */
suspend fun observeUserLoginState(){
    UserSessionEvents.stateChanges.collect(OrdersUserLoginStateCollector)
}
