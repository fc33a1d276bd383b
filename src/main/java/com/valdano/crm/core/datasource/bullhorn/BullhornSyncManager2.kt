package com.valdano.crm.core.datasource.bullhorn

import android.content.Context
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.core.injection.CoreComponent
import com.valdano.kotlin.extension.lock.SingletonHolder

class BullhornSyncManager2 {

    // Set by the core component's injector.
    lateinit var analytics: AnalyticsTracker

    /**
     * The creator receives the Context that is used to reach the core component.
     */
    class SyncManagerHolder(creator: (Context) -> BullhornSyncManager2) :
        SingletonHolder<BullhornSyncManager2, Context>(creator)

    companion object {
        val holder = SyncManagerHolder { ctx ->
            BullhornSyncManager2().also {
                // The new instance goes through the injector before the holder hands it out;
                // reading the lateinit analytics on an uninjected instance throws.
                CoreComponent.Initializer.getInstance(ctx).injectBullhornSource(it)
            }
        }
    }
}
