/*
 * Builds an AnalyticsSessionHolder for Koin, filling its one constructor argument from the scope
 * and ignoring the parameters.
 */
package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.home.cmp.analytics.AnalyticsSessionHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AnalyticsEventsFactory : Function2<Scope, ParametersHolder, AnalyticsSessionHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AnalyticsSessionHolder(scope.get())
}
