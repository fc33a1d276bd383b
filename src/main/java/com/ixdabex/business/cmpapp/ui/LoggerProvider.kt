/*
 * Fetches the Logger from Koin on each invocation, acting as a Function0 that supplies the logger.
 */
package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.utility.logger.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

class LoggerProvider(val koinComponent: KoinComponent) : Function0<Logger> {
    /**
     * Always null, so the unqualified Logger definition is resolved.
     */
    private val qualifier: Qualifier? = null

    override fun invoke(): Logger {
        val qualifier = qualifier
        // Components with their own scope resolve there, so scoped definitions are found. Others
        // use the root scope, where a missing Logger definition makes Koin throw.
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        return scope.get(Logger::class, qualifier, null)
    }
}
