/*
 * Koin definition function producing a BrowserTermsNavigator built on the scope's Android Context,
 * returned as Any?, with the parameters holder left unused.
 */
package com.ixdabex.business.framework.base.kmp.di

import android.content.Context
import com.ixdabex.business.framework.base.kmp.util.navigation.BrowserTermsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationManagerFactory : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each invocation builds a new navigator; the Context is resolved from the default unqualified
     * definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? =
        BrowserTermsNavigator(
            context = scope.get<Context>(qualifier = null, parameters = null),
        )
}
