package com.ixdabex.business.storeonboarding.cmp.di

import android.content.Context
import com.ixdabex.business.storeonboarding.cmp.storage.OnboardingDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition lambda. It ignores params and builds a new OnboardingDataStore from the Context,
 * TaskManager and Json resolved in the given scope.
 */
class OnboardingDataStoreFactory : Function2<Scope, ParametersHolder, OnboardingDataStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): OnboardingDataStore {
        return OnboardingDataStore(
            scope.get<Context>(),
            scope.get<TaskManager>(),
            scope.get<Json>()
        )
    }
}
