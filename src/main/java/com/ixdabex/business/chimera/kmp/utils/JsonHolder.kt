/*
 * Gives lazy access to a Koin-provided Json. The first read creates a KoinComponentHolder, whose
 * synchronized lazy property resolves Json through KoinJsonResolver.
 */
package com.ixdabex.business.chimera.kmp.utils

import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import kotlin.LazyThreadSafetyMode

class JsonHolder {

    class KoinComponentHolder : KoinComponent {
        val json: Json by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinJsonResolver(this))
    }

    val json: Lazy<Json> = lazy { KoinComponentHolder().json }
}
