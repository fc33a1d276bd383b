/*
 * Builds SelectBusinessViewModel from two scope lookups: the first inferred from its constructor
 * parameter, the second pinned to AnalyticsTrackerHolder, the type AnalyticsTrackerFactory
 * constructs.
 */
package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.home.cmp.analytics.AnalyticsTrackerHolder
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SelectBusinessViewModelFactory :
    Function2<Scope, ParametersHolder, SelectBusinessViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SelectBusinessViewModel(scope.get(), scope.get<AnalyticsTrackerHolder>())
}
