/*
 * Exposes an AppLogger that LoggerResolver resolves once, on first access, under a synchronized
 * lazy initializer.
 */
package com.ixdabex.business.chimera.kmp.utils

import com.ixdabex.business.utility.logger.AppLogger
import org.koin.core.component.KoinComponent

class KoinLoggerProvider : KoinComponent {
    val logger: AppLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoggerResolver(this))
}
