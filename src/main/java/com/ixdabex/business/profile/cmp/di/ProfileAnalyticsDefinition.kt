/*
 * Koin definition that builds ProfileAnalytics by resolving the AnalyticsContract registered in
 * the calling scope.
 */
package com.ixdabex.business.profile.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.profile.cmp.analytics.ProfileAnalytics

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileAnalyticsDefinition : Function2<Scope, ParametersHolder, ProfileAnalytics> {
    override fun invoke(single: Scope, it: ParametersHolder): ProfileAnalytics {
        // A null qualifier selects the unqualified AnalyticsContract binding. If none is
        // registered, Koin throws when this definition runs.
        return ProfileAnalytics(single.get<AnalyticsContract>(qualifier = null, parameters = null))
    }
}
