/*
 * Builds an AnalyticsTrackerHolder for Koin, resolving its one dependency from the scope by the
 * constructor's parameter type; parameters go unused.
 */
package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.home.cmp.analytics.AnalyticsTrackerHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AnalyticsTrackerFactory : Function2<Scope, ParametersHolder, AnalyticsTrackerHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AnalyticsTrackerHolder(scope.get())
}
