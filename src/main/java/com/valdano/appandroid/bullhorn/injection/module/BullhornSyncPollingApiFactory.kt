/*
 * Builds a sync-polling API object from a poll manager and a config store, each pulled from its
 * provider on every get call.
 */
package com.valdano.appandroid.bullhorn.injection.module

import com.valdano.appandroid.bullhorn.api.imp.BullhornSyncPollingApiImp
import com.valdano.appandroid.bullhorn.datasource.sync.poll.BullhornPollManager
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import javax.inject.Provider

internal class BullhornSyncPollingApiFactory(
    private val module : ContextHolder ,
    private val bullhornPollManagerProvider : Provider<BullhornPollManager> ,
    private val coreConfigProvider : Provider<BullhornConfigStore>
): Provider<BullhornSyncPollingApiImp> {
    override fun get(): BullhornSyncPollingApiImp {
        // Whether manager and config are shared across calls depends on those providers, not on
        // this factory.
        val manager = bullhornPollManagerProvider.get()
        val coreConfig = coreConfigProvider.get()
        return BullhornSyncPollingApiImp(manager,coreConfig)
    }
}
