/*
 * Supplies a Logger, built by LoggerProvider from this Koin component on first read, then cached.
 */
package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.utility.logger.Logger
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class LoggerInjector : KoinComponent {
    val loggerLazy: Lazy<Logger> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoggerProvider(this))
}
