/*
 * Builds an AnalyticsContextHolder for Koin, resolving its one constructor dependency from the
 * scope by inferred type; parameters go unused.
 */
package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.home.cmp.analytics.AnalyticsContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AnalyticsLoggerFactory : Function2<Scope, ParametersHolder, AnalyticsContextHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AnalyticsContextHolder(scope.get())
}
