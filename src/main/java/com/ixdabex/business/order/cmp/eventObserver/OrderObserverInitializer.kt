/*
 * Starts every order-module event observer with one call, in the order listed;
 * OrderChimeraValueUpdateObserver.init launches a new collector on each call, so initObservers
 * should run only once.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.order.cmp.disputes.config.DisputeChimeraValueUpdateObserver
import com.ixdabex.business.tstoresync.kmp.config.TStoreConfigUpdateObserver

object OrderObserverInitializer {
    fun initObservers() {
        TStoreConfigUpdateObserver.init()
        OrderChimeraValueUpdateObserver.init()
        OrdersUserLoginStateUpdateObserver.init()
        DisputeChimeraValueUpdateObserver.init()
        NextDayOrderPNReceivedObserver.init()
        InStoreOrderChimeraValueUpdateObserver.init()
    }
}
