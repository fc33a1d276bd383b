/*
 * Creates StoreSelectionBottomSheetViewModel for Koin from ten scope lookups passed positionally,
 * leaving the parameters holder unused. Besides repositories, stores, a toast publisher and two
 * permission use cases, it takes FcSwitch and AnalyticsTrackerHolder, the types FcSwitchFactory
 * and AnalyticsTrackerFactory build.
 */
package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.home.cmp.analytics.AnalyticsTrackerHolder
import com.ixdabex.business.home.cmp.fcswitch.FcSwitch
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import com.ixdabex.business.rolesmanager.kmp.usecase.StoreCreationPermissionUseCase
import com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.repository.contract.FulfilmentCenterRepository
import com.ixdabex.business.storedata.cmp.repository.contract.UserRepository
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoreSelectionBottomSheetViewModelFactory :
    Function2<Scope, ParametersHolder, StoreSelectionBottomSheetViewModel> {
    /**
     * Explicit type arguments on every lookup mean a reorder of constructor parameters with
     * different types shows up as a compile error; a missing definition throws from Koin when
     * invoke runs.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = StoreSelectionBottomSheetViewModel(
        scope.get<FulfilmentCenterRepository>(),
        scope.get<CurrentFulfilmentCentreDataStore>(),
        scope.get<UserRepository>(),
        scope.get<ToastPublisher>(),
        scope.get<CorePreferenceStore>(),
        scope.get<FcSwitch>(),
        scope.get<TaskManager>(),
        scope.get<AnalyticsTrackerHolder>(),
        scope.get<UserPermissionUseCase>(),
        scope.get<StoreCreationPermissionUseCase>(),
    )
}
