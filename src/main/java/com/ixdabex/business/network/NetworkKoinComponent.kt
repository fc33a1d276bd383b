/*
 * A Koin component tied to the global Koin instance that exposes NetworkApi lazily. The first read
 * of contractLazy resolves it through NetworkContractProvider under a lock, and later reads reuse
 * that same instance.
 */
package com.ixdabex.business.network

import com.ixdabex.business.network.contract.NetworkApi
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatform
import kotlin.LazyThreadSafetyMode

internal class NetworkKoinComponent: KoinComponent {

    val contractLazy : Lazy<NetworkApi> = lazy (
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = NetworkContractProvider(
            component = this
        )
    )

    /** Returns the global Koin instance **/
    override fun getKoin() : Koin {
        return KoinPlatform.getKoin()
    }
}
