/*
 * Koin definition that assembles the AttendanceManager from ten collaborators resolved by type
 * from the calling scope. These cover the attendance and config stores, the fulfilment centre
 * data, consent, tasks, logging, feature gates, permissions and analytics.
 */
package com.ixdabex.business.attendance.cmp.di

import com.ixdabex.business.attendance.cmp.chimera.AttendanceConfigPreferences
import com.ixdabex.business.attendance.cmp.datastore.AttendancePreferences
import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.attendance.cmp.analytics.AnalyticsContractHolder
import com.ixdabex.business.cmp.repository.ConsentRepository
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.datastore.FulfilmentCentreLevelFeatureGatesData
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AttendanceManagerFactory : (Scope, ParametersHolder) -> AttendanceManager {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AttendanceManager {
        // Arguments are passed by position, so any change to the AttendanceManager constructor
        // needs the same change here. Only AttendancePreferences, AttendanceConfigPreferences and
        // AnalyticsContractHolder are declared in AttendanceModules. The other seven types must
        // come from other loaded modules, or Koin fails when the manager is first requested.
        return AttendanceManager(
            scope.get<AttendancePreferences>(),
            scope.get<CurrentFulfilmentCentreDataStore>(),
            scope.get<ConsentRepository>(),
            scope.get<TaskManager>(),
            scope.get<AttendanceConfigPreferences>(),
            scope.get<Logger>(),
            scope.get<FeatureManager>(),
            scope.get<UserPermissionUseCase>(),
            scope.get<AnalyticsContractHolder>(),
            scope.get<FulfilmentCentreLevelFeatureGatesData>()
        )
    }
}
