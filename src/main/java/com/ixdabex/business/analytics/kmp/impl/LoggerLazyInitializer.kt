package com.ixdabex.business.analytics.kmp.impl

import com.ixdabex.business.utility.logger.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves a Logger instance through Koin, using the component's own scope
 * when it has one and the root scope otherwise.
 *
 * @param component The KoinComponent that will provide the Logger instance.
 */
class LoggerLazyInitializer(
    private val component: KoinComponent
) : () -> Logger {
    private val qualifier: Qualifier? = null
    override fun invoke(): Logger {
        // A component with its own scope resolves from it; any other component uses the root
        // scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        // Resolution runs on every invoke, not once, and uses no qualifier.
        return scope.get(qualifier = qualifier)
    }
}
