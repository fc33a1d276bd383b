/*
 * Pins TLS certificates for the OkHttp engine. Each of five SHA-256 pins is registered for both
 * hosts returned by d0.c() and d0.b(), and the built CertificatePinner is then set on the OkHttp
 * client.
 */
package com.ixdabex.business.network

import com.google.android.gms.measurement.internal.d0
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.CertificatePinner

object PinnedEngineConfigurer : (HttpClientEngineConfig) -> Unit {
    override fun invoke(config: HttpClientEngineConfig) {
        val builder = CertificatePinner.Builder()
        val pins = listOf(
            d0.c() to "sha256/YexEPFRhaF9mBW5rHT+otqxUFW0xpB0SVVFTL4Isk2A=",
            d0.c() to "sha256/qJrHMR4+8jibiYUABD4NxOaFNFGDltYvjifQaIlexCU=",
            d0.c() to "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=",
            d0.c() to "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=",
            d0.c() to "sha256/9Bwm9kIBsrAcvjMPTDjBzKtSD8OnnsGZPwlTJDMKteA=",
            d0.b() to "sha256/YexEPFRhaF9mBW5rHT+otqxUFW0xpB0SVVFTL4Isk2A=",
            d0.b() to "sha256/qJrHMR4+8jibiYUABD4NxOaFNFGDltYvjifQaIlexCU=",
            d0.b() to "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=",
            d0.b() to "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=",
            d0.b() to "sha256/9Bwm9kIBsrAcvjMPTDjBzKtSD8OnnsGZPwlTJDMKteA=",
        )
        // OkHttp accepts a connection to a pinned host when any pin registered for that host
        // matches the certificate chain. The cast below throws ClassCastException if the engine
        // config is not OkHttpConfig.
        for ((host, pin) in pins) {
            builder.add(host, pin)
        }
        (config as OkHttpConfig).config { certificatePinner(builder.build()) }
    }
}
