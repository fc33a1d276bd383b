/*
 * Serves as the MessageCallback for syncing, and forwards each sync call to the
 * BullhornSyncManager for the requested subsystem type.
 */
package com.valdano.appandroid.bullhorn.api.imp

import com.valdano.utility.logger.getModuleLogger
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.appandroid.bullhorn.datasource.sync.syncManager.BullhornSyncManager
import com.valdano.bullhorn.api.contract.ErrorCallback
import com.valdano.bullhorn.api.contract.MessageCallback
import com.valdano.bullhorn.api.contract.SyncCallback
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger

/**
 * Only syncManager, bullhornContract and analyticsTracker are kept as properties. The other
 * constructor arguments are not retained.
 */
class BullhornSyncProviderImp(
    private val syncManager: BullhornSyncManager,
    coreConfig: BullhornConfigStore,
    topicProvider: TopicProviderImp,
    private val bullhornContract: SyncCallback,
    private val analyticsTracker: AnalyticsTracker,
) : MessageCallback {

    /**
     * Public and mutable, this starts as null and holds whatever ErrorCallback a caller assigns.
     */
    var topicApi: ErrorCallback? = null

    /**
     * Built on first access and then reused. Kotlin's default lazy initialization is synchronized,
     * so concurrent first uses share one logger.
     */
    private val logger: Logger by lazy {
        getModuleLogger(BullhornLogger::class, BullhornSyncProviderImp::class.java.simpleName)
    }

    /**
     * Suspends until syncManager.sync finishes and returns its result unchanged.
     */
    override suspend fun sync(subsystemType: SubsystemType) = syncManager.sync(subsystemType)

}
