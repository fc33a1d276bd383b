/*
 * Lets Koin construct an AnalyticsHolder, injecting the AnalyticsContract it finds in the current
 * scope as the holder's only constructor argument.
 */
package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.catalog.component.analytics.AnalyticsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition that creates an [AnalyticsHolder].
 */
class AnalyticsSessionTrackerFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * A missing AnalyticsContract makes this get throw, so the holder is not created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = AnalyticsHolder(
        scope.get<AnalyticsContract>(),
    )
}
