package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.disputes.sync.DisputeOneTimeSyncProvider
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.impl.TStoreNetworkDataSource
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryModifyRequestContext
import io.ktor.client.request.HttpRequestBuilder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Kind 0 builds the one-time disputes sync provider; any other kind runs the HTTP retry request hook.
class SyncDefinitionDispatcher(
    val kind: Int
) : (Any?, Any?) -> Any? {
    /**
     * Casts are unchecked, so a wrong type throws ClassCastException. Kind 0 needs a Scope
     * receiver and ignores the argument. Other kinds need a retry context and a request builder.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (kind) {
        0 -> {
            val scope = receiver as Scope
            // The network source and sync pointers use the DISPUTES qualifier. The rest resolve by
            // type.
            DisputeOneTimeSyncProvider(
                orderAnalyticsDao = scope.get(),
                fulfilmentCentreDataStore = scope.get(),
                networkDataSource = scope.get<TStoreNetworkDataSource>(named("DISPUTES")),
                syncPointersDataStore = scope.get<SyncPointersDataStore>(named("DISPUTES")),
                corePreferenceStore = scope.get(),
                logger = scope.get(),
                remoteErrorReporter = scope.get(),
            )
        }
        else -> HttpRequestRetryConfig.g(
            receiver as HttpRetryModifyRequestContext,
            argument as HttpRequestBuilder
        )
    }
}
