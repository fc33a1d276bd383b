package com.google.android.gms.measurement.internal

import com.ixdabex.business.network.contract.NetworkClientConfiguration
import org.koin.mp.KoinPlatform

/** Optimizer-named host lookup for the certificate pinner: the network client's two API hosts. */
object d0 {
    @JvmStatic fun c(): String = configuration().host
    @JvmStatic fun b(): String = configuration().component2()

    private fun configuration(): NetworkClientConfiguration = KoinPlatform.getKoin().get()
}
