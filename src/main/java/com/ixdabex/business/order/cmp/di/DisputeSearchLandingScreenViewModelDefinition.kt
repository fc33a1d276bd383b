package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.repository.DisputesRepository
import com.ixdabex.business.order.cmp.disputes.vm.DisputeSearchLandingScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no TaskManager. The repository and the tracker are the app-wide singles, so whatever they
 * hold is shared with the other dispute screens.
 */
internal class DisputeSearchLandingScreenViewModelDefinition : Function2<Scope, ParametersHolder, DisputeSearchLandingScreenViewModel> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DisputeSearchLandingScreenViewModel = DisputeSearchLandingScreenViewModel(
        p1.get<DisputesRepository>(),
        p1.get<DisputeAnalyticsTracker>(),
        p1.get<AnalyticsContract>()
    )
}
