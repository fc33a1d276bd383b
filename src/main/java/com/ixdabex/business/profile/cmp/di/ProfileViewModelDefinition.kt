/*
 * Koin definition that builds ProfileViewModel from nine dependencies, each resolved without a
 * qualifier from the scope Koin passes in. ProfileDiModule registers it with viewModel, so it runs
 * whenever a new ProfileViewModel is needed. The ProfileAnalytics it pulls is the single instance
 * from that same module, so every view model gets the same one.
 */
package com.ixdabex.business.profile.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.compose.InitialisationHandler
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.profile.cmp.analytics.ProfileAnalytics
import com.ixdabex.business.profile.cmp.vm.ProfileViewModel
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.preference.AppLevelPreferenceStore
import com.ixdabex.pincode.core.kmm.session.UserSessionHandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder): ProfileViewModel {
        // Arguments are passed by position, so their order must follow ProfileViewModel's
        // constructor parameters. Each get throws if its type has no unqualified binding this
        // scope can reach, and that failure shows up when the view model is first requested.
        return ProfileViewModel(
            viewModel.get<AnalyticsContract>(qualifier = null, parameters = null),
            viewModel.get<TaskManager>(qualifier = null, parameters = null),
            viewModel.get<CorePreferenceStore>(qualifier = null, parameters = null),
            viewModel.get<CurrentFulfilmentCentreDataStore>(qualifier = null, parameters = null),
            viewModel.get<ProfileAnalytics>(qualifier = null, parameters = null),
            viewModel.get<AppLevelPreferenceStore>(qualifier = null, parameters = null),
            viewModel.get<OrderScreenContract>(qualifier = null, parameters = null),
            viewModel.get<UserSessionHandler>(qualifier = null, parameters = null),
            viewModel.get<InitialisationHandler>(qualifier = null, parameters = null),
        )
    }
}
