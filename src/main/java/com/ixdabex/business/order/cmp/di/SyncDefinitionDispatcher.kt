package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.disputes.sync.DisputeOneTimeSyncProvider
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Kind 0 builds the one-time disputes sync provider; any other kind is the HTTP retry request hook, which changes nothing.
class SyncDefinitionDispatcher(
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Casts are unchecked, so a wrong type throws ClassCastException. Kind 0 needs a Scope
     * receiver and ignores the argument.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (kind) {
        0 -> {
            val scope = receiver as Scope
            // The network source and sync pointers use the DISPUTES qualifier. The rest resolve by
            // type.
            DisputeOneTimeSyncProvider(
                disputeDao = scope.get(),
                fulfilmentCentreDataStore = scope.get(),
                networkDataSource = scope.get<TStoreNetworkDataSource>(named("DISPUTES")),
                syncPointersDataStore = scope.get<SyncPointersDataStore>(named("DISPUTES")),
                preferenceStore = scope.get(),
                disputeLogger = scope.get(),
                remoteErrorReporter = scope.get(),
            )
        }
        else -> Unit
    }
}
