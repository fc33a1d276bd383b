/*
 * Looks up a SyncPointersDataStore in Koin under the given qualifier on each call;
 * AnchorDependencies wraps it in a Lazy so the lookup runs once.
 */
package com.ixdabex.business.tstoresync.kmp.anchor

import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import org.koin.core.component.get
import org.koin.core.qualifier.Qualifier

class PointerStoreProviderOne(private val qualifier: Qualifier?) : () -> SyncPointersDataStore {
    override operator fun invoke() = AnchorDependencies.get<SyncPointersDataStore>(qualifier = qualifier)
}
