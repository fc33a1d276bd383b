package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin
import java.lang.reflect.Constructor
import kotlinx.coroutines.internal.d

/**
 * Single-argument callback that dispatches on [caseIndex] to the captured [target].
 *
 * - 0: vendor selection
 * - 1: HTTP client plugin installation
 * - other cases: exception constructor helper
 */
class VendorSelectLambda(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Case 0 returns Unit; every other case returns whatever its helper call returns.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // arg must be a String; the cast fails on null.
        0 -> { (target as PDPV2ViewModel).onVendorSelected(arg as String); Unit }
        1 -> HttpClientConfig.b(target as HttpClientPlugin<*, *>, arg as HttpClient)
        else -> d(target as Constructor<*>, arg as Throwable)
    }
}
