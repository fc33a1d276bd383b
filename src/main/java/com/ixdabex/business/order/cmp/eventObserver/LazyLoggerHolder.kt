/*
 * Gives a Koin-resolved logger on demand: the first read of logger fetches it under a lock, and
 * later reads reuse it.
 */
package com.ixdabex.business.order.cmp.eventObserver

import androidx.compose.runtime.internal.StabilityInferred
import com.ixdabex.business.utility.logger.Logger
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@StabilityInferred(parameters = 0)
object LazyLoggerHolder : KoinComponent {
    val logger: Logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
}
