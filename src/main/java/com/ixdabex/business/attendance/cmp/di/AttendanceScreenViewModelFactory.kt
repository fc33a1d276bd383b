/*
 * Koin factory behind the viewModel definition in the attendance module, building
 * AttendanceScreenViewModel from six dependencies resolved from the scope.
 */
package com.ixdabex.business.attendance.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.attendance.cmp.analytics.AnalyticsContractHolder
import com.ixdabex.business.attendance.cmp.chimera.AttendanceConfigPreferences
import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel
import com.ixdabex.business.cmp.repository.ConsentRepository
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AttendanceScreenViewModelFactory : (Scope, ParametersHolder) -> AttendanceScreenViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AttendanceScreenViewModel {
        // The ViewModel receives both an AnalyticsContract and the AnalyticsContractHolder built
        // around one. It also receives the shared AttendanceManager single. Arguments are
        // positional, so they must follow the constructor's parameter order.
        return AttendanceScreenViewModel(
            scope.get<AnalyticsContract>(),
            scope.get<ConsentRepository>(),
            scope.get<CurrentFulfilmentCentreDataStore>(),
            scope.get<AttendanceManager>(),
            scope.get<AttendanceConfigPreferences>(),
            scope.get<AnalyticsContractHolder>()
        )
    }
}
