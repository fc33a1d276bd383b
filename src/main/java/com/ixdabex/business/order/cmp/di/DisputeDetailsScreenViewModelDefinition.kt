/*
 * Assembles DisputeDetailsScreenViewModel from the task manager, the disputes repository, the
 * dispute tracker, the text copier and the analytics contract, all resolved from the calling
 * scope.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.repository.DisputesRepository
import com.ixdabex.business.order.cmp.disputes.vm.DisputeDetailsScreenViewModel
import com.ixdabex.business.order.cmp.util.TextCopier
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DisputeDetailsScreenViewModelDefinition : Function2<Scope, ParametersHolder, DisputeDetailsScreenViewModel> {

    /**
     * Arguments are positional, so they must follow the constructor's parameter order. Registered
     * with viewModel, so each owner gets its own instance.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DisputeDetailsScreenViewModel = DisputeDetailsScreenViewModel(
        p1.get<TaskManager>(),
        p1.get<DisputesRepository>(),
        p1.get<DisputeAnalyticsTracker>(),
        p1.get<TextCopier>(),
        p1.get<AnalyticsContract>()
    )
}
