/*
 * Builds NextDayOrderDeliveryManager from the current fulfilment centre data store alone.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.util.NextDayOrderDeliveryManager
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NextDayOrderDeliveryManagerDefinition : Function2<Scope, ParametersHolder, NextDayOrderDeliveryManager> {

    /**
     * As a single it is shared by OrderOverviewSnapshotProcessor and the background PN publisher,
     * which both request it in this package.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): NextDayOrderDeliveryManager = NextDayOrderDeliveryManager(
        dataStore = p1.get<CurrentFulfilmentCentreDataStore>()
    )
}
