/*
 * Registers two singletons on whatever Koin module calls Register. By Koin's default, each one is
 * created on its first request.
 */
package com.ixdabex.business.network.di

import android.content.Context
import com.ixdabex.business.network.utils.AndroidNetworkStatus
import com.ixdabex.business.order.cmp.disputes.sync.DisputesTStoreDataCleanupProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

object ServiceDefinitions {
    fun Module.Register() {
        single {
            val context: Context = get()
            AndroidNetworkStatus(context)
        }
        single {
            // The second argument comes from the binding qualified as DISPUTES, while the first is
            // resolved by type alone.
            DisputesTStoreDataCleanupProvider(
                get(),
                get(StringQualifier("DISPUTES")),
            )
        }
    }
}
