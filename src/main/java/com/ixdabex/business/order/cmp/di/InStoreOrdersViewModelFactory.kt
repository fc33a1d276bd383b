/*
 * Assembles the in-store orders home view model for Koin by resolving its seven collaborators from
 * the current scope and passing them straight into the constructor; params is never read.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderStats
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrdersHomeViewModel
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class InStoreOrdersViewModelFactory : (Scope, ParametersHolder) -> InStoreOrdersHomeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): InStoreOrdersHomeViewModel {
        // Arguments are positional and must follow the constructor's parameter order, and each get
        // throws if Koin has no matching definition in scope.
        return InStoreOrdersHomeViewModel(
            scope.get<AnalyticsContract>(),
            scope.get<InStoreOrderStats>(),
            scope.get<CurrentFulfilmentCentreDataStore>(),
            scope.get<CorePreferenceStore>(),
            scope.get<TaskManager>(),
            scope.get<SyncLifecycle>(qualifier = StringQualifier("INSTORE_ORDERS")),
            scope.get<InStoreOrderAnalytics>(),
        )
    }
}
