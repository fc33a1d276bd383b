/*
 * Koin factory for PeriodicInStoreOrdersSyncHandler, pairing the SyncTrigger registered under the
 * INSTORE_ORDERS qualifier with the TaskManager.
 */
package com.ixdabex.business.attendance.cmp.di

import com.ixdabex.business.orderdata.kmp.impl.sync.PeriodicInStoreOrdersSyncHandler
import com.ixdabex.business.tstoresync.kmp.contract.SyncTrigger
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class SyncHandlerDefinitions : (Scope, ParametersHolder) -> PeriodicInStoreOrdersSyncHandler {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PeriodicInStoreOrdersSyncHandler {
        // The named qualifier selects that specific SyncTrigger definition. An unqualified get
        // would look up the default binding instead, and Koin throws if no matching named
        // definition is loaded.
        return PeriodicInStoreOrdersSyncHandler(
            scope.get<SyncTrigger>(qualifier = named("INSTORE_ORDERS")),
            scope.get<TaskManager>()
        )
    }
}
