/*
 * Holds the anchor code's shared dependencies: a Koin-injected logger, a task manager, and four
 * SyncPointersDataStore instances, each resolved under its own named qualifier. Each store is a
 * Lazy wrapping a SYNCHRONIZED Lazy, so Koin is queried once, on the first .value read.
 */
package com.ixdabex.business.tstoresync.kmp.anchor

import com.ixdabex.business.utility.logger.Logger
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object AnchorDependencies : KoinComponent {
    val logger = inject<Logger>()
    /**
     * Callers must read .value to get the TaskManager, as ObserverStarter does.
     */
    val taskManager by lazy { lazy(LazyThreadSafetyMode.SYNCHRONIZED, TaskManagerProvider()) }

    val firstPointerStore by lazy { lazy(LazyThreadSafetyMode.SYNCHRONIZED, PointerStoreProviderOne(named(TStoreSyncCacheDBConstants.ONE_TIME_SYNC_START_POINTER_DATA_STORE_NAME))) }
    val secondPointerStore by lazy { lazy(LazyThreadSafetyMode.SYNCHRONIZED, PointerStoreProviderTwo(named(TStoreSyncCacheDBConstants.ONE_TIME_SYNC_PRICE_PINCODE_MAPPING_POINTER_STORE_NAME))) }
    val thirdPointerStore by lazy { lazy(LazyThreadSafetyMode.SYNCHRONIZED, PointerStoreProviderThree(named(TStoreSyncCacheDBConstants.ONE_TIME_SYNC_POINTER_STORE_NAME))) }
    val fourthPointerStore by lazy { lazy(LazyThreadSafetyMode.SYNCHRONIZED, PointerStoreProviderFour(named(TStoreSyncCacheDBConstants.ONE_TIME_SYNC_PRICE_TYPE_HIERARCHY_POINTER_STORE_NAME))) }

}
