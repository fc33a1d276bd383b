/*
 * Assembles DisputeListScreenViewModel from the task manager, DisputeDisplayRepository, the
 * dispute tracker, a logger and the analytics contract. Unlike the details model, it reads from
 * DisputeDisplayRepository rather than DisputesRepository.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.repository.DisputeDisplayRepository
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DisputeListScreenViewModelDefinition : Function2<Scope, ParametersHolder, DisputeListScreenViewModel> {

    /**
     * Arguments are positional; when adding a dependency, keep them in the constructor's order.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DisputeListScreenViewModel = DisputeListScreenViewModel(
        p1.get<TaskManager>(),
        p1.get<DisputeDisplayRepository>(),
        p1.get<DisputeAnalyticsTracker>(),
        p1.get<Logger>(),
        p1.get<AnalyticsContract>()
    )
}
