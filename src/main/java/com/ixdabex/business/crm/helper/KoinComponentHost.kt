/*
 * Hosts a Koin component that always resolves from the default global Koin context.
 */
package com.ixdabex.business.crm.helper

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

internal class KoinComponentHost : KoinComponent{
    override fun getKoin(): Koin {
        return KoinPlatformTools.defaultContext().get()
    }

    /**
     * The first access runs the resolver under a lock and caches the NotificationChannelIds it
     * returns.
     */
    val koinDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, PushNotificationResolver(this))
}
