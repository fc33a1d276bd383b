/*
 * Exposes a Logger that Koin's inject resolves lazily, on first access.
 */
package com.ixdabex.business.chimera.kmp.utils

import com.ixdabex.business.utility.logger.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class KoinLoggerHolder : KoinComponent {
    val logger by inject<Logger>()
}
