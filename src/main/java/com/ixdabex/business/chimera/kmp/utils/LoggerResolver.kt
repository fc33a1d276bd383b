/*
 * Resolves an AppLogger from Koin as a plain function object, so it can be passed directly as the
 * initializer of a lazy property.
 */
package com.ixdabex.business.chimera.kmp.utils

import com.ixdabex.business.utility.logger.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

class LoggerResolver(private val koinComponent: KoinComponent) : () -> AppLogger {
    private val qualifier: Qualifier? = null

    override fun invoke(): AppLogger {
        // A scoped component resolves from its own scope, and any other component falls back to
        // the root scope; the qualifier is always null, so the unqualified AppLogger definition is
        // used.
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        return scope.get(AppLogger::class, qualifier, null)
    }
}
